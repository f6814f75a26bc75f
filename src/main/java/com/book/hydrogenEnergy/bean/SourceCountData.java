/*
 * Holds three ints counting videos, companies and organizations, read through getters only. A
 * missing count reads as 0.
 */
package com.book.hydrogenEnergy.bean;

/**
 * Counts of the sources shown on the home tiles.
 */
public class SourceCountData {

    private int video;
    private int company;
    private int organ;

    public int getVideo() {
        return video;
    }

    public int getCompany() {
        return company;
    }

    public int getOrgan() {
        return organ;
    }
}
