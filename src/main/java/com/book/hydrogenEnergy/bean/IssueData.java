/*
 * Pairs the total count with one page of IssueBean items; both are read-only and are 0 or null
 * until filled.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of questions, or of the replies to a question.
 */
public class IssueData {

    private int totalCount;
    private List<IssueBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<IssueBean> getList() {
        return list;
    }
}
