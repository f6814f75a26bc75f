/*
 * Read-only holder for one book under a topic: source id and type, title, author and cover image.
 * With no setters, a field stays null unless the reply fills it.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One book of a topic.
 */
public class TopicBookBean {

    private String sourceId;
    private String sourceType;
    private String sourceName;
    private String authorName;
    private String sourceImg;

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getSourceImg() {
        return sourceImg;
    }
}
