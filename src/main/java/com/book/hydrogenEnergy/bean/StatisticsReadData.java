/*
 * Holds a rank list as a single list of entries, null when not filled in.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * A reading or viewing rank list (statisticsRead).
 */
public class StatisticsReadData {

    private List<StatisticsReadBean> list;

    public List<StatisticsReadBean> getList() {
        return list;
    }
}
