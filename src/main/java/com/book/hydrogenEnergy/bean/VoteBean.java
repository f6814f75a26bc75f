/*
 * Read-only activity record for a vote theme or essay contest: name, content text, image, and a
 * view count that reads 0 when omitted.
 */
package com.book.hydrogenEnergy.bean;

/**
 * A vote theme or an essay contest (getVoteTheme).
 */
public class VoteBean {

    private String activityName;
    private String activityContent;
    private String activityImg;
    private int viewNum;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public int getViewNum() {
        return viewNum;
    }
}
