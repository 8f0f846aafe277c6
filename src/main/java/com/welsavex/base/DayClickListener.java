/*
 * On click, builds a Month from the listener's value and the month held in the calendar state. It
 * makes that Month current after fitting it into the calendar's constraints, then switches the
 * calendar to day mode.
 */
package com.welsavex.base;

import android.view.View;

public final class DayClickListener implements View.OnClickListener
{
    public final MonthViewHolder owner;
    public final int value;

    public DayClickListener(MonthViewHolder owner, int value)
    {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view)
    {
        MonthViewHolder monthViewHolder = owner;
        int month = monthViewHolder.calendar.state.month;
        Month of = Month.of(value, month);
        CalendarConstraints calendarConstraints = monthViewHolder.calendar.constraints;
        Month month3 = calendarConstraints.end;
        Month month2 = calendarConstraints.start;
        // Clamping before setCurrentMonth keeps the calendar inside its constraints: a month
        // before start becomes start, and one after end becomes end.
        if (of.compareTo(month2) < 0)
        {
            of = month2;
        }
        else if (of.compareTo(month3) > 0)
        {
            of = month3;
        }
        monthViewHolder.calendar.setCurrentMonth(of);
        monthViewHolder.calendar.setMode(CalendarMode.DAY);
    }
}
