package com.book.hydrogenEnergy.bean;

/**
 * A vote theme (getVoteTheme).
 */
public class VoteBean {

    private String activityName;
    private String activityContent;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityContent() {
        return activityContent;
    }
}
