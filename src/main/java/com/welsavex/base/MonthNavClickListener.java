/*
 * Handles month navigation taps by scrolling the fragment's calendar one month from the first
 * visible month, ignoring taps that come too quickly.
 */
package com.welsavex.base;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarMonth;

/** Calendar month buttons: kind 0 scrolls to the next month, 1 to the previous one. */
public final class MonthNavClickListener implements View.OnClickListener {
    public final ClickFlag flag;
    public final SpecialDaysCalendarFragment fragment;
    public final int kind;

    public MonthNavClickListener(ClickFlag flag, SpecialDaysCalendarFragment fragment, int kind) {
        this.flag = flag;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Taps within 500 ms of the last handled one are dropped; a shared flag lets several
        // buttons use one limit.
        if (now - flag.lastClickTime <= 500) {
            return;
        }
        CalendarFragmentBinding binding = fragment.binding;
        if (binding != null) {
            CalendarMonth month = binding.calendarView.findFirstVisibleMonth();
            if (month != null) {
                binding.calendarView.smoothScrollToMonth(kind == 0 ? month.getYearMonth().plusMonths(1) : month.getYearMonth().minusMonths(1));
            }
        }
        // The time is updated even when no scroll happened, so a tap with no visible month still
        // starts the wait.
        flag.lastClickTime = now;
    }
}
