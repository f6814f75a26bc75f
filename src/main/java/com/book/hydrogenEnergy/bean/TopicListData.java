/*
 * Pairs a topic name with its books as EbookBean entries, unlike TopicBean, which holds
 * TopicBookBean entries; a missing list stays null.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One topic with its books, a row of the topic list.
 */
public class TopicListData {

    private String topicName;
    private List<EbookBean> sourceList;

    public String getTopicName() {
        return topicName;
    }

    public List<EbookBean> getSourceList() {
        return sourceList;
    }
}
