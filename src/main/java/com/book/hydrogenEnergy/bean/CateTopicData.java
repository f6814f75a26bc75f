/*
 * Holds only the topic image address behind a read-only getter; it stays null until filled.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One topic tile of a topic column.
 */
public class CateTopicData {

    private String topicImg;

    public String getTopicImg() {
        return topicImg;
    }
}
