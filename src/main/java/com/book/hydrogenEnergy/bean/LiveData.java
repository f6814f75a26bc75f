/*
 * Holds one page of LiveBean entries together with a total count. Each getter returns exactly the
 * reference or number that its setter last stored. Until list is set it is null, so callers must
 * check it before iterating.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of live broadcasts.
 */
public class LiveData {

    private int totalCount;
    private List<LiveBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<LiveBean> getList() {
        return list;
    }

    public void setList(List<LiveBean> list) {
        this.list = list;
    }
}
