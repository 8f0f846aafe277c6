/*
 * Mutable bag of the window objects an action mode needs; only context is fixed at construction,
 * the others stay null until assigned.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The window state an action mode works with: the context, the bar showing the mode, its running
 * fade, the popup hosting the bar when it is not in the layout, and the content container.
 */
public class ContextHolder2 {
    public final Context context;
    public ActionModeBar view;
    /** The fade in or out of view; null when none is running. */
    public ViewPropertyAnimatorCompat animator;
    public PopupWindow popup;
    public ViewGroup container;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
