/*
 * Base for end-icon handlers that track a dropdown field's popup state.
 */
package com.welsavex.base;

import android.widget.AutoCompleteTextView;

/**
 * End icon of a dropdown text field: DispatchRunnable2 kind 10 reads whether the popup shows,
 * hands it to updateExpanded, then stores it in popupShowing.
 */
public abstract class DropdownEndIconDelegate {
    public AutoCompleteTextView dropdownView;
    /**
     * Starts false and holds the last state the caller recorded.
     */
    public boolean popupShowing;

    /** Shows the icon as expanded (popup open) or collapsed. */
    public abstract void updateExpanded(boolean expanded);
}
