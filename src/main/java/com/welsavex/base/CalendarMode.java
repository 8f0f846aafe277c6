/*
 * A two-value switch for which grid a PickerCalendar draws.
 */
package com.welsavex.base;

/**
 * What a PickerCalendar shows: the days of one month or the grid of years.
 */
public enum CalendarMode {
    DAY,
    YEAR,
}
