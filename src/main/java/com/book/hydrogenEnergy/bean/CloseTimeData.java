/*
 * Keeps one public title field with no accessors, so callers read and write it directly.
 */
package com.book.hydrogenEnergy.bean;

/**
 * One choice of the close-playing timer list.
 */
public class CloseTimeData {

    public String title;
}
