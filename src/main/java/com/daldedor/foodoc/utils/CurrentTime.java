package com.daldedor.foodoc.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The device clock as text. Locale.US keeps ASCII digits, so the callers' regex and SQLite's
 * date functions can read every value whatever the device locale.
 */
public class CurrentTime {

    /** The device clock's present moment. */
    private static Calendar now() {
        return Calendar.getInstance();
    }

    private static String format(String pattern, Calendar calendar) {
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return format("yyyy-MM-dd", now());
    }

    /** Tomorrow as yyyy-MM-dd. */
    public static String getTomorrowsDate() {
        Calendar calendar = now();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return format("yyyy-MM-dd", calendar);
    }

    /** Now as yyyy-MM-dd HH:mm:ss, 24-hour. */
    public static String getTimeStamp() {
        return format("yyyy-MM-dd HH:mm:ss", now());
    }

    /** Now as zero-padded 24-hour HH:mm:ss. */
    public static String getTimeIn24() {
        return format("HH:mm:ss", now());
    }

    /** Now for display, 12-hour with AM/PM. */
    public static String getTime() {
        return format("hh:mm a", now());
    }
}
