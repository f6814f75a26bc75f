/*
 * Holds one page of NoticeBean entries with a total count. The getters and setters do no copying,
 * and list stays null until set.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of messages or exposition sources.
 */
public class NoticeData {

    private int totalCount;
    private List<NoticeBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<NoticeBean> getList() {
        return list;
    }

    public void setList(List<NoticeBean> list) {
        this.list = list;
    }
}
