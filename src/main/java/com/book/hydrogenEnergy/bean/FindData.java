/*
 * Holds two independent lists, liveList and videoList, each null until filled, so a caller must
 * check both before iterating.
 */
package com.book.hydrogenEnergy.bean;

import java.util.List;

/**
 * Answer of allInOne: what the college tab (main.fragment.CollegeFragment) shows, the live talks
 * and the courses.
 */
public class FindData {

    private List<LiveBean> liveList;

    private List<VideoBean> videoList;

    public List<LiveBean> getLiveList() {
        return liveList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }
}
