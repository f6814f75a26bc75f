/*
 * Pairs a total count with one page of TopicBean entries; a missing count reads as 0 and a missing
 * list as null.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of topics (bookTopicGetPage).
 */
public class TopicData {

    private int totalCount;
    private List<TopicBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<TopicBean> getList() {
        return list;
    }
}
