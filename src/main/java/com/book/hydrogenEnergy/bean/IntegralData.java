/*
 * Pairs the total count with one page of IntegralBean items; both are read-only and are 0 or null
 * until filled.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of the points record (integral.PointsDetailsFragment).
 */
public class IntegralData {

    private int totalCount;
    private List<IntegralBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<IntegralBean> getList() {
        return list;
    }
}
