/*
 * Carries one project entry whose id, name and content are read-only, while only the two date
 * strings have setters and can be changed on the same object.
 */
package com.book.hydrogenEnergy.bean;

import java.io.Serializable;

/**
 * One project entry of a resume; passed to EditProjectActivity as a Serializable extra.
 */
public class CertsBean implements Serializable {

    /**
     * The class implements Serializable without a serialVersionUID, so the JVM derives one from
     * the class shape; adding or removing a field changes it and breaks reading back instances
     * written before.
     */
    private String id;
    private String projectName;
    private String projectContent;
    private String projectDateStart;
    private String projectDateEnd;

    public String getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectContent() {
        return projectContent;
    }

    public String getProjectDateStart() {
        return projectDateStart;
    }

    public void setProjectDateStart(String projectDateStart) {
        this.projectDateStart = projectDateStart;
    }

    public String getProjectDateEnd() {
        return projectDateEnd;
    }

    public void setProjectDateEnd(String projectDateEnd) {
        this.projectDateEnd = projectDateEnd;
    }
}
