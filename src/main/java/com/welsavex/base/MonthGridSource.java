/*
 * Keeps the settings a month calendar needs to lay out its pages: the starting month, the first
 * day of the week, and how days outside the month are filled in.
 */
package com.welsavex.base;

import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.YearMonth;

/** What a month calendar pages from: its first month, the first day of the week and the out-date style. */
public final class MonthGridSource {
    public final YearMonth startMonth;
    public final DayOfWeek firstDayOfWeek;
    public final OutDateStyle outDateStyle;

    public MonthGridSource(YearMonth startMonth, DayOfWeek firstDayOfWeek, OutDateStyle outDateStyle) {
        this.startMonth = startMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        this.outDateStyle = outDateStyle;
    }
}
