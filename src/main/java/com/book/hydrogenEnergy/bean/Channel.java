/*
 * Pairs a tab name with an id, both set once by the constructor; only the name has a getter.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One tab of a pager: the name shown on the tab and an id.
 */
public class Channel {

    private String name;
    private String id;

    public Channel(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
