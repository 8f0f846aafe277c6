/*
 * Mutable page state with defaults: today's date in ZoneHolder.zone, an empty month map, and both
 * flags false.
 */
package com.welsavex.base;

import java.time.LocalDate;
import java.util.HashMap;

/**
 * State of the special-days calendar page: the selected date, the date last picked in each month
 * (keyed by YearMonth.toString), and the one-query-at-a-time loading flags.
 */
public final class CalendarState {
    public LocalDate selectedDate = LocalDate.now(ZoneHolder.zone);
    public HashMap monthYearMap = new HashMap();
    public boolean loading;
    public boolean hasPendingDate;
    /**
     * This is null until a pending date is set.
     */
    public LocalDate pendingDate;
}
