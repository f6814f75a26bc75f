/*
 * One page of BaBean entries; totalCount is 0 and list is null when the answer leaves them out.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of post bars.
 */
public class BaData {

    private int totalCount;
    private List<BaBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<BaBean> getList() {
        return list;
    }
}
