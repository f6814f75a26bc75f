/*
 * Pairs the total count with one page of CompanyBean items; both are read-only and are 0 or null
 * until filled.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of experts, organisations or companies.
 */
public class CompanyData {

    private int totalCount;
    private List<CompanyBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<CompanyBean> getList() {
        return list;
    }
}
