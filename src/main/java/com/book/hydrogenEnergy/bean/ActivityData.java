/*
 * With no setters or constructor, totalCount stays 0 and list null until the fields are filled
 * directly.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of ActivityBean entries.
 */
public class ActivityData {

    private int totalCount;
    private List<ActivityBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ActivityBean> getList() {
        return list;
    }
}
