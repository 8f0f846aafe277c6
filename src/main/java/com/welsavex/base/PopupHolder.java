/*
 * Carries a reference to a window's state alongside an action mode callback.
 */
package com.welsavex.base;

/** Wraps the callback of an action mode started in a window; holder is that window's state. */
public class PopupHolder {
    public final ContextHolder2 holder;

    public PopupHolder(ContextHolder2 holder) {
        this.holder = holder;
    }
}
