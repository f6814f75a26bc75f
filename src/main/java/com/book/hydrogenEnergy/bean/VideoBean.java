/*
 * One record shared by three kinds of list item: plain videos (videoName, videoImg, teacher
 * fields), generic entries (title, image) and training classes (train*, appoint*, qualityFlag).
 * Which group is filled depends on the reply that produced it. A screen should read only its own
 * group, since the others stay null, or 0 for numbers.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One video, course or training class.
 */
public class VideoBean {

    private String id;
    private String title;
    private String image;
    private String videoName;
    private String videoImg;
    private String videoInfo;
    /**
     * viewNum, sourceNum and appointNum are ints, so an omitted count reads as 0, not null.
     */
    private int viewNum;
    private String teacherName;
    private String teacherImg;
    private int sourceNum;
    private String trainName;
    private String trainImg;
    private String trainVideoImg;
    private String trainInfo;
    private String trainUrl;
    private String trainStatus;
    private String trainResultId;
    private String qualityFlag;
    private int appointNum;
    private String appointFlag;
    /**
     * An omitted value reads as false; the getter is named getHasFollowed, not isHasFollowed, so
     * callers must use that name.
     */
    private boolean hasFollowed;
    private String shareUrl;
    /**
     * Nested ExpertListBean entries; null when the reply has none, so callers check before
     * iterating.
     */
    private List<ExpertListBean> sourceList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public int getSourceNum() {
        return sourceNum;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainImg() {
        return trainImg;
    }

    public String getTrainVideoImg() {
        return trainVideoImg;
    }

    public String getTrainInfo() {
        return trainInfo;
    }

    public String getTrainUrl() {
        return trainUrl;
    }

    public String getTrainStatus() {
        return trainStatus;
    }

    public String getTrainResultId() {
        return trainResultId;
    }

    public String getQualityFlag() {
        return qualityFlag;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public String getAppointFlag() {
        return appointFlag;
    }

    /**
     * Returns the primitive directly, so a missing value shows up as false, never null.
     */
    public boolean getHasFollowed() {
        return hasFollowed;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<ExpertListBean> getSourceList() {
        return sourceList;
    }
}
