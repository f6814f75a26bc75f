package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of topics (bookTopicGetPage).
 */
public class TopicData {

    private List<TopicBean> list;

    public List<TopicBean> getList() {
        return list;
    }
}
