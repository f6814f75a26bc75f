/*
 * Holds one page of search hits with a total count, through getters only. The list is null when
 * not filled in.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * Result of the combined search (indexSearch): one page of hits of the kinds asked for.
 */
public class SearchData {

    private int totalCount;
    private List<SearchBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<SearchBean> getList() {
        return list;
    }
}
