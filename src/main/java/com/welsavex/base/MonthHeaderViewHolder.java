/*
 * Binds a month header view whose root is the row of weekday labels.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;

import com.kizitonwose.calendar.view.ViewContainer;

/** Month header cell (sd_calendar_header): one TextView per weekday. */
public final class MonthHeaderViewHolder extends ViewContainer {
    public final ViewGroup dayLabels;

    public MonthHeaderViewHolder(View view) {
        super(view);
        // The cast requires the root view to be a ViewGroup.
        this.dayLabels = (ViewGroup) view;
    }
}
