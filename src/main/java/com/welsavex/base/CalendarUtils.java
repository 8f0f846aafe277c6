/*
 * Date helpers that all return UTC calendars, so day values can be compared by their millisecond
 * time. Incoming instants are either copied or cut down to a date at UTC midnight, and formats are
 * set to UTC to match.
 */
package com.welsavex.base;

import android.icu.text.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** Date helpers of the date fields; every calendar is in UTC, days start at midnight. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static TimeZone utc() {
        return TimeZone.getTimeZone("UTC");
    }

    /** An empty UTC calendar, or a UTC copy of the given one's fields. */
    public static Calendar getUtcCalendar(Calendar raw) {
        Calendar calendar = Calendar.getInstance(utc());
        if (raw == null) {
            // Clearing zeroes every field, which leaves 1 January 1970 00:00 UTC.
            calendar.clear();
        } else {
            // The instant is copied, not the fields, so the wall time moves into UTC: 10:00 at
            // UTC+2 becomes 08:00 in the copy.
            calendar.setTimeInMillis(raw.getTimeInMillis());
        }
        return calendar;
    }

    /** The UTC calendar of the given time. */
    public static Calendar toCalendar(long timeInMillis) {
        Calendar calendar = getUtcCalendar(null);
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /** The same day at UTC midnight. */
    public static Calendar getDayCopy(Calendar raw) {
        Calendar calendar = getUtcCalendar(raw);
        // Starting from a cleared calendar keeps hour, minute, second and millisecond at 0.
        Calendar day = getUtcCalendar(null);
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** Today (local date) at UTC midnight. */
    public static Calendar getTodayCalendar() {
        Calendar local = Calendar.getInstance();
        Calendar day = getUtcCalendar(null);
        // The date comes from the default zone. At 23:30 on 5 March in UTC-5, this gives 5 March
        // 00:00 UTC, even though UTC is already on 6 March.
        day.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    public static Calendar today() {
        return getTodayCalendar();
    }

    /** A UTC date format for the skeleton in the locale (e.g. "MMMd"). */
    public static DateFormat getFormat(String skeleton, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, locale);
        // ICU formats use their own TimeZone class, so UTC is set here to match the UTC calendars.
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
}
