/*
 * Popup contract: show, dismiss, report whether it is showing, and expose the dropdown ListView.
 */
package com.welsavex.base;

public interface PopupHost {
    void dismiss();

    android.widget.ListView getDropDownList();

    boolean isShowing();

    void show();
}
