/*
 * One record shared by rank entries, vote items and resume work experiences; each use fills only
 * its own fields. It is Serializable so a whole entry can travel as an Intent extra. That works
 * because every field is a String, int or boolean. Only votes, voted and the two work dates have
 * setters, so these are the only values that can change after loading.
 */
package com.book.hydrogenEnergy.bean;

import java.io.Serializable;

/**
 * A rank or vote entry, or a work experience of a resume; passed to EditWorkActivity as a
 * Serializable extra.
 */
public class WorksBean implements Serializable {

    private String id;
    private String name;
    private String author;
    /**
     * voteNum and votes are separate fields, and nothing here keeps them in step; setVotes changes
     * only votes.
     */
    private int voteNum;
    private int votes;
    private boolean voted;
    private String playerName;
    private String itemName;
    private String itemImg;
    private int index;
    private String userName;
    private String userImg;
    private int questionScore;
    private int correctScore;
    /**
     * longSec is text, not a number, so any arithmetic on it needs parsing first.
     */
    private String longSec;
    private String company;
    private String industry;
    private String position;
    private String workContent;
    private String workDateStart;
    private String workDateEnd;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public int getVotes() {
        return votes;
    }

    /**
     * Overwrites the count in place; an entry already passed through an Intent is a separate
     * serialized copy and does not see the change.
     */
    public void setVotes(int votes) {
        this.votes = votes;
    }

    public boolean isVoted() {
        return voted;
    }

    /**
     * Changes only the flag; the vote count must be updated separately through setVotes if it
     * should match.
     */
    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public int getIndex() {
        return index;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getCorrectScore() {
        return correctScore;
    }

    public String getLongSec() {
        return longSec;
    }

    public String getCompany() {
        return company;
    }

    public String getIndustry() {
        return industry;
    }

    public String getPosition() {
        return position;
    }

    public String getWorkContent() {
        return workContent;
    }

    public String getWorkDateStart() {
        return workDateStart;
    }

    /**
     * Dates are plain Strings, so the stored format is whatever the caller writes. Nothing here
     * checks that the start comes before the end.
     */
    public void setWorkDateStart(String workDateStart) {
        this.workDateStart = workDateStart;
    }

    public String getWorkDateEnd() {
        return workDateEnd;
    }

    public void setWorkDateEnd(String workDateEnd) {
        this.workDateEnd = workDateEnd;
    }
}
