/*
 * Holds the mutable view state of a date picker calendar. The constraints are fixed, while the
 * shown month and the mode change through the setters.
 */
package com.welsavex.base;

/**
 * State of a date picker's calendar: the month shown (state), the allowed range (constraints) and
 * whether days or years are shown (mode).
 */
public class PickerCalendar {
    public Month state;
    public final CalendarConstraints constraints;
    /**
     * Starts in day mode.
     */
    public CalendarMode mode = CalendarMode.DAY;

    public PickerCalendar(Month state, CalendarConstraints constraints) {
        this.state = state;
        this.constraints = constraints;
    }

    public void setCurrentMonth(Month month) {
        this.state = month;
    }

    public void setMode(CalendarMode mode) {
        this.mode = mode;
    }
}
