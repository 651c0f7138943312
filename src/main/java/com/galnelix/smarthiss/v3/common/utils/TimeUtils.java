/*
 * Formats Dates and epoch milliseconds with fixed patterns through one helper. The helper uses
 * Locale.CHINA and the default time zone.
 */
package com.galnelix.smarthiss.v3.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times for display; the long arguments are epoch milliseconds.
 */
public class TimeUtils {

    private static final TimeUtils INSTANCE = new TimeUtils();

    private TimeUtils() {
    }

    public static TimeUtils getInstance() {
        return INSTANCE;
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public String getFormatTimeFromMillisecond(long millisecond) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(millisecond));
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public String getDateTimeFromMillisecond(long millisecond) {
        // Produces the same pattern and output as getFormatTimeFromMillisecond.
        return format("yyyy-MM-dd HH:mm:ss", new Date(millisecond));
    }

    /** "yyyy.MM.dd HH:mm" */
    public String getDateTimeFromMillisecondpoint(long millisecond) {
        return format("yyyy.MM.dd HH:mm", new Date(millisecond));
    }

    /** "yyyy-MM-dd" */
    public String getTimeSprit(Date date) {
        return format("yyyy-MM-dd", date);
    }

    private String format(String pattern, Date date) {
        // A new SimpleDateFormat per call keeps the singleton free of shared formatter state
        // across threads. For example, 0 ms in a UTC zone gives "1970-01-01 00:00:00".
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
