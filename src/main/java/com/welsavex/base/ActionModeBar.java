/*
 * ActionBarContextView with one public hook that clears it between action modes.
 */
package com.welsavex.base;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;

/** The bar an action mode shows its title and actions in. */
public class ActionModeBar extends ActionBarContextView {

    public ActionModeBar(Context context) {
        super(context);
    }

    /** Drops the finished mode's views so the bar can host the next one. */
    public void resetState() {
        // The inherited killMode does the clearing; nothing else is reset here.
        killMode();
    }
}
