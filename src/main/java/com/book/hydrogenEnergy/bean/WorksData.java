package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * A ranking: the total list and the user's own place.
 */
public class WorksData {

    private int totalPeopleNum;
    private WorksBean myRanking;
    private List<WorksBean> totalRanking;

    public int getTotalPeopleNum() {
        return totalPeopleNum;
    }

    public WorksBean getMyRanking() {
        return myRanking;
    }

    public List<WorksBean> getTotalRanking() {
        return totalRanking;
    }
}
