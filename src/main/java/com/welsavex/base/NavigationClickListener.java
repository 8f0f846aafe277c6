/*
 * Click listener for a toolbar's up button that passes the click to the event editor held in
 * target, which then closes as it would on back.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

/** Toolbar navigation (up) buttons; kind 2: the event editor closes as on back. */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be an EventEditActivity; anything else makes the cast throw ClassCastException
     * on click.
     */
    @Override
    public void onClick(View view) {
        ((EventEditActivity) target).closeEditor();
    }
}
