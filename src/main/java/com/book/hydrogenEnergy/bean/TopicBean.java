package com.book.hydrogenEnergy.bean;

/**
 * One topic: name, cover and keywords.
 */
public class TopicBean {

    private String id;
    private String topicName;
    private String topicImg;
    private String keyWord;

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
}
