/*
 * Pairs a total count with one page of VideoBean entries; a missing list stays null and a missing
 * count reads 0.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * One page of videos or training classes.
 */
public class VideoData {

    private int totalCount;
    private List<VideoBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<VideoBean> getList() {
        return list;
    }
}
