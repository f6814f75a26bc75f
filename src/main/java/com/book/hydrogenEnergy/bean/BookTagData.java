/*
 * Holds one string, androidMarks, behind a single getter; nothing here assigns or parses it.
 */
package com.book.hydrogenEnergy.bean;

/**
 * The saved reading position of an ebook.
 */
public class BookTagData {

    private String androidMarks;

    public String getAndroidMarks() {
        return androidMarks;
    }
}
