/*
 * Exposes every field as public with no accessors or checks; unfilled strings are null and numbers
 * are 0.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One short video or lecture of a video list; the adapters read its fields directly.
 */
public class ExpertListBean {

    public String id;
    public String title;
    public String image;
    public String ccId;
    public String smallVideoTitle;
    public String smallvideoImg;
    public String shareUrl;
    public String sourceId;
    public String sourceType;
    public String sourceName;
    public String sourceImg;
    public String publishDate;
    public int viewNum;
    public int followNum;
    public int commentNum;
    public int longSec;
    /**
     * Both read 0 when not filled, so a ratio computed from them must guard against a zero height.
     */
    public int videoWidth;
    public int videoHeight;
    public boolean hasFollowed;
}
