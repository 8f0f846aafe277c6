/*
 * Holds the root, the second-line view and the title view of a two-line list row.
 */
package com.welsavex.base;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a title row with a second line: special_day_event_item (date) and widget_item
 * (summary, kept in the date slot).
 */
public final class TextItemBinding {
    public final ConstraintLayout root;
    /**
     * For widget_item, this view shows the summary, not a date.
     */
    public final TextView date;
    public final TextView title;

    public TextItemBinding(ConstraintLayout root, TextView date, TextView title) {
        this.root = root;
        this.date = date;
        this.title = title;
    }
}
