/*
 * Holds one topic as read from a reply: id, name, cover image, keyword text and its TopicBookBean
 * entries. Fields are private with getters only, so any the reply omits stay null.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One topic: name, cover and keywords, and its books (getBookTopic).
 */
public class TopicBean {

    private String id;
    private String topicName;
    private String topicImg;
    private String keyWord;
    private List<TopicBookBean> sourceList;

    public String getId() {
        return id;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public List<TopicBookBean> getSourceList() {
        return sourceList;
    }
}
