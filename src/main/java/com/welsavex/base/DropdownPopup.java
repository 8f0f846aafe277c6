/*
 * Popup list window with a main-thread handler and one reusable re-show task.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * A PopupListWindow that posts its re-show (dropdownTask, DeferredPopupTask action 1) on its
 * handler; DropdownScrollListener runs the task at once when the user starts dragging the list.
 */
public class DropdownPopup extends PopupListWindow {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once per popup and reused for every post.
     */
    public final DeferredPopupTask dropdownTask = new DeferredPopupTask(this, 1);

    public DropdownPopup(Context context) {
        super(context);
        // Copies the reference that the inherited popup field holds after the superclass
        // constructor; a later reassignment of popup would not update it.
        this.popupWindow = this.popup;
    }
}
