/*
 * Exposes the seven DayOfWeek values, Monday to Sunday, as a shared read-only list.
 */
package com.welsavex.base;

import java.time.DayOfWeek;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class WeekDays {
    public static final List DAYS_OF_WEEK = Collections.unmodifiableList(Arrays.asList(DayOfWeek.values()));
}
