/*
 * Holds the picker calendar whose year a tapped year cell switches.
 */
package com.welsavex.base;

/**
 * Owner of the cells of a picker's year grid: a tapped year switches its calendar (see
 * DayClickListener).
 */
public class MonthViewHolder {
    public final PickerCalendar calendar;

    public MonthViewHolder(PickerCalendar calendar) {
        this.calendar = calendar;
    }
}
