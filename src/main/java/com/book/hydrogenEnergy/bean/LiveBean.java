/*
 * Holds one live broadcast with getters and setters on every field. Ids, times and the view
 * address are strings, status and viewNum are ints, and related experts come as CompanyBean items.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One live broadcast of a live list.
 */
public class LiveBean {

    /**
     * id and liveId are separate fields that the class never links, so a caller must pick the one
     * its next step expects.
     */
    private String id;
    private String liveId;
    private String liveName;
    private String liveImg;
    private String teacherName;
    private String teacherImg;
    private String courseType;
    private String viewUrl;
    /**
     * liveTime and startTime are two independent strings in whatever format they were filled with;
     * nothing here parses or compares them.
     */
    private String liveTime;
    private String startTime;
    /**
     * An int with no range check; only callers decide what each value means.
     */
    private int status;
    private int viewNum;
    /**
     * hasApp and hasFollowed are separate flags, and viewNum has its own setter, so changing one
     * never updates the others.
     */
    private boolean hasApp;
    private boolean hasFollowed;
    /**
     * Null when not filled. The setter stores the given list reference, so later changes to that
     * list show through this object.
     */
    private List<CompanyBean> relatedExperts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public boolean isHasApp() {
        return hasApp;
    }

    public void setHasApp(boolean hasApp) {
        this.hasApp = hasApp;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public List<CompanyBean> getRelatedExperts() {
        return relatedExperts;
    }

    public void setRelatedExperts(List<CompanyBean> relatedExperts) {
        this.relatedExperts = relatedExperts;
    }
}
