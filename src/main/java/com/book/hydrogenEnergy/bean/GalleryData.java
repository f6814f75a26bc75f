/*
 * Pairs the total count with one page of GalleryBean items. Both have setters, the list reference
 * is stored as given, and totalCount is never derived from the list size.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of pictures, picture cases or job positions.
 */
public class GalleryData {

    private int totalCount;
    private List<GalleryBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<GalleryBean> getList() {
        return list;
    }

    public void setList(List<GalleryBean> list) {
        this.list = list;
    }
}
