package com.welsavex.base;

import java.time.DayOfWeek;

public abstract class WeekDays {
    /**
     * Built from DayOfWeek.values(), which run Monday through Sunday.
     */
    public static final ImmutableList2 DAYS_OF_WEEK = EnumHelpers.toEntries(DayOfWeek.values());
}
