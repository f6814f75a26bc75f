/*
 * Holds one chapter as read-only data: an id, a name, a mode string, a local link, two lengths, a
 * comment count and a viewing note. The strings stay null when not filled in.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One chapter of a course or an audio book.
 */
public class SourceListBean {

    private String id;
    private String sourceName;
    private String chapterMode;
    private String localUrl;
    /**
     * The length is held twice: duration as display text and longSec as an int number of seconds;
     * nothing keeps them in step.
     */
    private String duration;
    private int longSec;
    private int commentNum;
    /**
     * Free text about the user's viewing, shown as given.
     */
    private String userViewDesc;

    public String getId() {
        return id;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getChapterMode() {
        return chapterMode;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getDuration() {
        return duration;
    }

    public int getLongSec() {
        return longSec;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getUserViewDesc() {
        return userViewDesc;
    }
}
