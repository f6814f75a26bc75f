/*
 * Every field is a String, so linkType and sourceType are compared as text, and any field the
 * answer leaves out is null.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One banner: its image and where a tap leads (link type, link url or id, source type).
 */
public class BannerData {

    private String bannerImg;
    private String linkType;
    private String linkUrl;
    private String linkId;
    private String sourceType;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getSourceType() {
        return sourceType;
    }
}
