/*
 * Holds one search hit of any source type as one flat set of fields, read through getters. The
 * type and sourceType strings tell which group of fields applies to a hit. A field that a hit does
 * not use stays null, 0 or false. hasFollow is the only field with a setter, so it can be flipped
 * locally after a follow or unfollow without a new search.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One hit of the combined search, of any source type; the search adapters read it.
 */
public class SearchBean {

    /**
     * The id used for follow-up calls on this hit, kept as a String.
     */
    private String linkId;
    private String type;
    private String sourceType;
    private String name;
    private String img;
    private String author;
    private String authorImg;
    private String info;
    private int viewNum;
    private int followNum;
    private boolean hasFollow;
    /**
     * An int read as given, which is 0 when absent.
     */
    private int status;
    /**
     * The three time fields are raw strings that are never parsed.
     */
    private String liveTime;
    private String addTime;
    /**
     * The short name and txtLogoColor give a text logo for entries without an image.
     */
    private String shortName;
    private String txtLogoColor;
    private String publishOrgan;
    /**
     * An int page count that reads 0 when absent.
     */
    private int libraryPage;
    private String publishDate;
    /**
     * Null when absent; each expert reuses CompanyBean.
     */
    private List<CompanyBean> relatedExperts;

    public String getLinkId() {
        return linkId;
    }

    public String getType() {
        return type;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorImg() {
        return authorImg;
    }

    public String getInfo() {
        return info;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    public int getStatus() {
        return status;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTxtLogoColor() {
        return txtLogoColor;
    }

    public String getPublishOrgan() {
        return publishOrgan;
    }

    public int getLibraryPage() {
        return libraryPage;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public List<CompanyBean> getRelatedExperts() {
        return relatedExperts;
    }
}
