/*
 * Pairs the total count with one page of EbookBean items; both are read-only and are 0 or null
 * until filled.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of ebooks, audio books or library files.
 */
public class EBookData {

    private int totalCount;
    private List<EbookBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<EbookBean> getList() {
        return list;
    }
}
