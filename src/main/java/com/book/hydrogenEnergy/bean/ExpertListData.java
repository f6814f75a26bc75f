/*
 * Holds one page of short videos, with setters on all three fields so callers can build or replace
 * the page.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of short videos.
 */
public class ExpertListData {

    private int totalCount;
    /**
     * Stored rather than computed from totalCount, so the two can disagree if only one is set.
     */
    private int totalPage;
    private List<ExpertListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ExpertListBean> getList() {
        return list;
    }

    public void setList(List<ExpertListBean> list) {
        this.list = list;
    }
}
