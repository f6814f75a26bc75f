/*
 * Holds one rank entry as four read-only strings: name, image, author and info. Each stays null
 * when absent.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One entry of a reading or viewing rank.
 */
public class StatisticsReadBean {

    private String name;
    private String img;
    private String author;
    private String info;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getAuthor() {
        return author;
    }

    public String getInfo() {
        return info;
    }
}
