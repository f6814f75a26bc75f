/*
 * Holds either a ranking or a page of vote items. A ranking uses totalPeopleNum, the user's own
 * myRanking entry and the totalRanking list; a page uses totalCount and list. A reply fills one
 * group, and the other stays null or 0.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * A ranking: the total list and the user's own place; or one page of vote items.
 */
public class WorksData {

    private int totalPeopleNum;
    private WorksBean myRanking;
    private List<WorksBean> totalRanking;
    private int totalCount;
    private List<WorksBean> list;

    public int getTotalPeopleNum() {
        return totalPeopleNum;
    }

    /**
     * Null when the reply carries no entry for the user, so callers check before reading it.
     */
    public WorksBean getMyRanking() {
        return myRanking;
    }

    public List<WorksBean> getTotalRanking() {
        return totalRanking;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<WorksBean> getList() {
        return list;
    }
}
