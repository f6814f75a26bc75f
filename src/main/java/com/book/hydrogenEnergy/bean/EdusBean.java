/*
 * Carries one education entry as a Serializable object without a serialVersionUID, so adding or
 * removing a field changes the derived id. School, major and description are read-only, while the
 * type and the dates have setters.
 */
package com.book.hydrogenEnergy.bean;

import java.io.Serializable;

/**
 * One education entry of a resume; passed to EditEduActivity as a Serializable extra.
 */
public class EdusBean implements Serializable {

    private String id;
    /**
     * An int code with no range check, so setEduType accepts any value; its meaning lives outside
     * this class.
     */
    private int eduType;
    private String school;
    private String major;
    private String eduDesc;
    private String studyDateStart;
    private String studyDateEnd;

    public String getId() {
        return id;
    }

    public int getEduType() {
        return eduType;
    }

    public void setEduType(int eduType) {
        this.eduType = eduType;
    }

    public String getSchool() {
        return school;
    }

    public String getMajor() {
        return major;
    }

    public String getEduDesc() {
        return eduDesc;
    }

    public String getStudyDateStart() {
        return studyDateStart;
    }

    public void setStudyDateStart(String studyDateStart) {
        this.studyDateStart = studyDateStart;
    }

    public String getStudyDateEnd() {
        return studyDateEnd;
    }

    public void setStudyDateEnd(String studyDateEnd) {
        this.studyDateEnd = studyDateEnd;
    }
}
