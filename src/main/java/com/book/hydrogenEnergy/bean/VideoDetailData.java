/*
 * Read-only holder for one video: thirteen private fields, each returned unchanged by its getter,
 * with no setters and only the default constructor. Because it is Serializable, it can travel
 * whole inside an Intent or Bundle.
 */
package com.book.hydrogenEnergy.bean;

import java.io.Serializable;

/**
 * One video with what the player needs (getVideo, getVideoSource).
 */
public class VideoDetailData implements Serializable {

    private String id;
    private String sourceName;
    private String sourceInfo;
    private String sourceImg;
    private String shareUrl;
    private String createDate;
    private String teacherName;
    private String teacherImg;
    private String videoInfo;
    private String platType;
    private String videoUrl;
    private String ccId;
    /**
     * This is the only field that is not a String; it defaults to 0 rather than null when never
     * set.
     */
    private long userViewLongSec;

    public String getId() {
        return id;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public String getPlatType() {
        return platType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCcId() {
        return ccId;
    }

    public long getUserViewLongSec() {
        return userViewLongSec;
    }
}
