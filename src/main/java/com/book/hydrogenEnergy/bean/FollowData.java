/*
 * Pairs the total count with one page of FollowBean items. Both have setters, and totalCount is
 * not recomputed when the stored list changes.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of followed items.
 */
public class FollowData {

    private int totalCount;
    private List<FollowBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<FollowBean> getList() {
        return list;
    }

    public void setList(List<FollowBean> list) {
        this.list = list;
    }
}
