/*
 * Pairs a total count with a list of SourceListBean entries; both are read-only and stay 0 and
 * null until filled.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of course chapters.
 */
public class ClassListData {

    private int totalCount;
    private List<SourceListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<SourceListBean> getList() {
        return list;
    }
}
