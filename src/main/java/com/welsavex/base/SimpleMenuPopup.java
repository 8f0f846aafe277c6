/*
 * Wraps one PopupListWindow and passes isShowing and dismiss straight through to it.
 */
package com.welsavex.base;

import android.view.View;

/**
 * A menu shown in a single PopupListWindow anchored at anchorView.
 */
public class SimpleMenuPopup {
    public final PopupListWindow popup;
    /**
     * Mutable and not read by the methods here.
     */
    public View anchorView;

    public SimpleMenuPopup(PopupListWindow popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return this.popup.isShowing();
    }

    public void dismiss() {
        this.popup.dismiss();
    }
}
