/*
 * Holds views of the calendar page layout that are already found, so code reaches them through
 * fields instead of repeated lookups.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.widget.special_days.view.CalenderViewAtViewPager2;

/** Views of special_day_calendar_fragment. */
public final class CalendarFragmentBinding {
    public final ConstraintLayout root;
    public final CalenderViewAtViewPager2 calendarView;
    public final MaterialTextView emptyView;
    public final RecyclerView eventsView;
    public final MaterialTextView monthYearText;
    public final AppCompatImageView nextMonthButton;
    public final AppCompatImageView previousMonthButton;

    /**
     * The arguments arrive in field order and are stored unchecked, so a null view stays null in
     * its field.
     */
    public CalendarFragmentBinding(ConstraintLayout root, CalenderViewAtViewPager2 calendarView, MaterialTextView emptyView,
                                   RecyclerView eventsView, MaterialTextView monthYearText, AppCompatImageView nextMonthButton,
                                   AppCompatImageView previousMonthButton) {
        this.root = root;
        this.calendarView = calendarView;
        this.emptyView = emptyView;
        this.eventsView = eventsView;
        this.monthYearText = monthYearText;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
    }
}
