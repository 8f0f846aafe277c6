/*
 * Finds the day cell's text and dot views once, keeps the listener, and puts a ClickHandler of
 * kind 2, with a new ClickFlag, on the whole cell.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.view.ViewContainer;
import com.welsavex.pixmoji.R;

/** One day cell (sd_calendar_day) of the special-days calendar; a tap goes to ClickHandler case 2. */
public final class CalendarDayViewHolder extends ViewContainer {
    public final TextView textView;
    public final View dotView;
    /** The day binder, told about taps. */
    public final FlowCollector listener;
    /**
     * This stays null until it is set from outside the constructor.
     */
    public CalendarDay day;

    public CalendarDayViewHolder(View view, FlowCollector listener) {
        super(view);
        this.textView = view.findViewById(R.id.day_text);
        this.dotView = view.findViewById(R.id.day_dot);
        this.listener = listener;
        view.setOnClickListener(new ClickHandler(new ClickFlag(), this, 2));
    }
}
