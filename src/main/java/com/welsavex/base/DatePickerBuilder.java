/*
 * Configures and builds a MaterialDatePicker from optional theme, title and selection fields, and
 * skips any field left at 0. toLocalDayStart converts the picker's result back. Both directions
 * keep the calendar day and drop the time of day, so a selection at 23:30 local time still opens
 * on that local date and returns as local midnight.
 */
package com.welsavex.base;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * Builds a single-date MaterialDatePicker. selection, if set, is a local time (epoch millis in
 * ZoneHolder.zone); the picker works on UTC day starts, so the day is carried over both ways.
 */
public final class DatePickerBuilder {
    public final Object selector;
    public int themeResId;
    public int titleResId;
    /** 0 keeps the picker's default selection (today). */
    public long selection;

    public DatePickerBuilder(Object selector) {
        this.selector = selector;
    }

    public MaterialDatePicker<Long> build() {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        if (themeResId != 0) {
            builder.setTheme(themeResId);
        }
        if (titleResId != 0) {
            builder.setTitleText(titleResId);
        }
        if (selection != 0L) {
            // The day is taken in the local zone first, because converting the millis straight to
            // UTC could land on the neighbouring day in zones far from UTC.
            LocalDate day = Instant.ofEpochMilli(selection).atZone(ZoneHolder.zone).toLocalDate();
            builder.setSelection(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        return builder.build();
    }

    /** The start, in ZoneHolder.zone, of the day a picker selection (UTC day start) names. */
    public static long toLocalDayStart(long pickerSelection) {
        // Reading the selection in UTC recovers the exact day the picker chose, which is then
        // anchored at local midnight.
        LocalDate day = Instant.ofEpochMilli(pickerSelection).atZone(ZoneOffset.UTC).toLocalDate();
        return day.atStartOfDay(ZoneHolder.zone).toInstant().toEpochMilli();
    }
}
