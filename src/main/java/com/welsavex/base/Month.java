/*
 * Describes a calendar month by building its first day and deriving the year, month, length and
 * start time from it, with ordering and equality based on those.
 */
package com.welsavex.base;

import java.util.Calendar;

/** One calendar month in UTC: its first day's time, year, month (0-11) and length. */
public final class Month implements Comparable<Month> {
    public final Calendar firstOfMonth;
    public final int year;
    public final int month;
    public final int daysInMonth;
    public final long timeInMillis;

    private Month(Calendar calendar) {
        // Moving to day 1 first means any time within a month yields the same first day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.firstOfMonth = CalendarUtils.getDayCopy(calendar);
        this.year = firstOfMonth.get(Calendar.YEAR);
        this.month = firstOfMonth.get(Calendar.MONTH);
        // getActualMaximum gives the real length, for example 29 for February in a leap year.
        this.daysInMonth = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.timeInMillis = firstOfMonth.getTimeInMillis();
    }

    /** The month of the given year and month (0-11). */
    public static Month of(int year, int month) {
        Calendar calendar = CalendarUtils.getUtcCalendar(null);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new Month(calendar);
    }

    /** The month holding the given UTC time. */
    public static Month create(long timeInMillis) {
        return new Month(CalendarUtils.toCalendar(timeInMillis));
    }

    @Override
    public int compareTo(Month other) {
        return firstOfMonth.compareTo(other.firstOfMonth);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares only year and month, so months built from different times within the
        // same month are equal.
        return o instanceof Month && ((Month) o).year == year && ((Month) o).month == month;
    }

    @Override
    public int hashCode() {
        // For example year 10 and month 3 give 123; distinct year and month pairs give distinct
        // codes.
        return year * 12 + month;
    }
}
