/*
 * Holds the expert fields behind getters; only the follow flag can be changed after filling.
 */
package com.book.hydrogenEnergy.bean;

/**
 * The detail of one expert (getExpert), as ExpertDetailsActivity shows it.
 */
public class ExpertData {

    private String name;
    private String shortName;
    private String logoUrl;
    private String txtLogoColor;
    private String content;
    /**
     * followNum has no setter, so setHasFollow leaves the count unchanged; a screen showing both
     * must change its shown number itself, for example from 10 to 11 on follow.
     */
    private int followNum;
    private boolean hasFollow;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTxtLogoColor() {
        return txtLogoColor;
    }

    public String getContent() {
        return content;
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
}
