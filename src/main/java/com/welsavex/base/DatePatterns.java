/*
 * Four precompiled regex constants for the tokens of a date string; each captures the numeric or
 * name part and lets any trailing text follow.
 */
package com.welsavex.base;

import java.util.regex.Pattern;

/** Token patterns of HTTP cookie dates (ResultKt2.parseHttpDate). */
public final class DatePatterns {
    /**
     * Captures 2 to 4 digits, such as 95 or 1995; trailing non-digits are consumed.
     */
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    /** Month names 4 characters apart, so a name's index / 4 is the month (0 = January). */
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private DatePatterns() {
    }
}
