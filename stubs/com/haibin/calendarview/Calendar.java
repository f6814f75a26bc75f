// Stand-in for the calendar view library's com.haibin.calendarview.Calendar (not served by any
// registry): one day of a CalendarView, month counted from 1.
package com.haibin.calendarview;

public class Calendar {

    private final int year;
    private final int month;
    private final int day;

    /**
     * Only CalendarView can build one here; the library's Calendar has a public constructor and
     * setters.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
