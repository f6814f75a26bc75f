/*
 * Splits seconds into hours, minutes and seconds and zero-pads each to two digits; e.g. 3725 gives
 * 1, 2 and 5, so "01:02:05".
 */
package com.book.hydrogenEnergy.utils;

import java.util.Locale;

/**
 * Formats durations.
 */
public class TimeUtils {

    /**
     * A number of seconds as "mm:ss", or "HH:mm:ss" from one hour on; e.g. 75 gives "01:15".
     */
    public static String s2String(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
