/*
 * Binds the special-days calendar views: one class serves as the day binder, the month-header
 * binder and the row holder, and kind picks the behaviour. The calendar calls create to make a
 * holder for each cell, then bind to fill it. Day cells read the fragment's state to find the
 * selected date. create hands this binder to each day holder, and onDayClick passes taps on days
 * of the shown month to the fragment's setSelectedDate.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import com.kizitonwose.calendar.view.ViewContainer;
import com.welsavex.pixmoji.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * Special-days view helpers told apart by kind:
 * 4 - binding of one sd_preview_item row (root and label are the same TextView);
 * 10 - the calendar's day binder (data is the SpecialDaysCalendarFragment);
 * 11 - the calendar's month-header binder (data is the weekdays in display order).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowCollector implements MonthDayBinder, MonthHeaderFooterBinder {
    public final int kind;
    /** Kind 4: the row view. */
    public final Object root;
    /** Kind 4: the text view of the row. */
    public final Object label;
    /** Kinds 10/11: the context and the binder's data. */
    public final Context context;
    public final Object data;

    // What first and second mean depends on kind. For kind 4 they are the row view and its label,
    // and the context is taken from the row, so first must be a View. For any other kind they are
    // the context and the data.
    public FlowCollector(Object first, int kind, Object second) {
        this.kind = kind;
        if (kind == 4) {
            this.root = first;
            this.label = second;
            this.context = ((View) first).getContext();
            this.data = null;
        } else {
            this.root = null;
            this.label = null;
            this.context = (Context) first;
            this.data = second;
        }
    }

    @Override
    public ViewContainer create(View view) {
        // Kind 11 cells get a header holder; every other kind gets a day holder that is given this
        // binder.
        if (kind == 11) {
            return new MonthHeaderViewHolder(view);
        }
        return new CalendarDayViewHolder(view, this);
    }

    @Override
    public void bind(ViewContainer container, Object value) {
        if (kind == 11) {
            // Weekday initials in the order the calendar was set up with.
            MonthHeaderViewHolder holder = (MonthHeaderViewHolder) container;
            List days = (List) data;
            // Uses the smaller count, so a short weekday list leaves the trailing labels unchanged
            // and a long one is cut off; with 7 days and 5 labels, 5 are filled.
            int count = Math.min(days.size(), holder.dayLabels.getChildCount());
            for (int i = 0; i < count; i++) {
                ((TextView) holder.dayLabels.getChildAt(i)).setText(((DayOfWeek) days.get(i)).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            }
            return;
        }
        CalendarDayViewHolder holder = (CalendarDayViewHolder) container;
        CalendarDay day = (CalendarDay) value;
        holder.day = day;
        TextView textView = holder.textView;
        textView.setText(String.valueOf(day.getDate().getDayOfMonth()));
        boolean inMonth = day.getPosition() == DayPosition.MonthDate;
        // Days of the neighbouring months are dimmed and never shown as selected.
        textView.setAlpha(inMonth ? 1.0f : 0.3f);
        // state may be null; then no day is drawn as selected.
        CalendarState state = ((SpecialDaysCalendarFragment) data).state;
        boolean selected = inMonth && state != null && day.getDate().equals(state.selectedDate);
        if (selected) {
            textView.setBackgroundResource(R.drawable.sd_day_selected);
        } else {
            // The background is cleared explicitly because a reused cell may still show an earlier
            // selection.
            textView.setBackground(null);
        }
        // Today, taken in ZoneHolder.zone, is bold. The check ignores inMonth, so today is also
        // bold when it falls among the dimmed days of a neighbouring month.
        textView.setTypeface(null, day.getDate().equals(LocalDate.now(ZoneHolder.zone)) ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Kind 10: a day was tapped; only days of the shown month select. */
    public void onDayClick(LocalDate date, boolean inMonth) {
        if (inMonth) {
            ((SpecialDaysCalendarFragment) data).setSelectedDate(date);
        }
    }
}
