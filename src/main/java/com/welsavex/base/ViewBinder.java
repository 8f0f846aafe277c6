/*
 * Holds the ContextHolder2 it was built with and declares no methods of its own.
 */
package com.welsavex.base;

/** Work on the action mode bar of a window (shows its popup, for example). */
public class ViewBinder {
    public final ContextHolder2 holder;

    public ViewBinder(ContextHolder2 holder) {
        this.holder = holder;
    }
}
