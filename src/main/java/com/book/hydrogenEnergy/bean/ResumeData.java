/*
 * Holds the session user's résumé as read-only data, with getters only and no setters. The
 * expected industry, position, location, salary bounds and full-time flag are plain strings, and
 * the three lists hold the nested entries. Values that were never written keep null, including the
 * lists.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * Answer of getResume: the session user's résumé, as hire.MyResumeActivity shows it: the job
 * intention, and the education, work and project entries its editors change.
 */
public class ResumeData {

    private String id;
    private String expectIndustry;
    private String expectPosition;
    /**
     * The salary range is two separate strings, not numbers; nothing checks that the start does
     * not exceed the end.
     */
    private String expectSalaryStart;
    private String expectSalaryEnd;
    private String expectLocation;
    /**
     * A String flag, compared as text, not a boolean.
     */
    private String fullTimeFlag;
    /**
     * Each list is null when absent rather than empty; callers must check it before iterating.
     */
    private List<EdusBean> edus;
    private List<WorksBean> works;
    private List<CertsBean> certs;

    public String getId() {
        return id;
    }

    public String getExpectIndustry() {
        return expectIndustry;
    }

    public String getExpectPosition() {
        return expectPosition;
    }

    public String getExpectSalaryStart() {
        return expectSalaryStart;
    }

    public String getExpectSalaryEnd() {
        return expectSalaryEnd;
    }

    public String getExpectLocation() {
        return expectLocation;
    }

    public String getFullTimeFlag() {
        return fullTimeFlag;
    }

    public List<EdusBean> getEdus() {
        return edus;
    }

    public List<WorksBean> getWorks() {
        return works;
    }

    public List<CertsBean> getCerts() {
        return certs;
    }
}
