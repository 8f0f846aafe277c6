/*
 * Shows a PopupListView in a PopupWindow anchored under a view, at the anchor's width. show
 * creates the list on first use, then either updates a popup already on screen or opens it. anchor
 * must be set before show has any effect.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A list shown in a popup window below an anchor view. The list grows to show more rows until
 * listItemExpandMaximum rows are visible; a modal popup keeps the input focus.
 */
public class PopupListWindow {
    public final PopupWindow popup;
    public PopupListView dropDownList;
    public View anchor;
    public int listItemExpandMaximum = Integer.MAX_VALUE;
    public boolean modal;

    public PopupListWindow(Context context) {
        this.popup = new PopupWindow(context);
    }

    public boolean isShowing() {
        return this.popup.isShowing();
    }

    /**
     * Shows the popup below the anchor, or updates its place and size when it is already showing.
     * Without an anchor nothing is shown.
     */
    public void show() {
        if (this.anchor == null) {
            return;
        }
        if (this.dropDownList == null) {
            // The list takes the context of an existing content view, or else the anchor's, so it
            // matches the window it is shown in.
            this.dropDownList = new PopupListView(this.popup.getContentView() != null
                    ? this.popup.getContentView().getContext() : this.anchor.getContext());
            this.popup.setContentView(this.dropDownList);
        }
        // Focusability is reapplied on every show, so a change to modal takes effect; a focusable
        // popup takes key input away from the window below it.
        this.popup.setFocusable(this.modal);
        if (this.popup.isShowing()) {
            // Moves and resizes the open popup in place, with zero offsets and the anchor's
            // current width, instead of reopening it.
            this.popup.update(this.anchor, 0, 0, this.anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.popup.setWidth(this.anchor.getWidth());
            this.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popup.showAsDropDown(this.anchor);
        }
    }

    public void dismiss() {
        this.popup.dismiss();
    }
}
