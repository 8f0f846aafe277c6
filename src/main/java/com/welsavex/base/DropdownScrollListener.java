/*
 * Scroll listener for a dropdown popup's list that runs the popup's deferred task at once when the
 * user starts a touch scroll.
 */
package com.welsavex.base;

import android.widget.AbsListView;

public final class DropdownScrollListener implements AbsListView.OnScrollListener {

    public final DropdownPopup popup;

    public DropdownScrollListener(DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DropdownPopup dropdownPopup = this.popup;
        DeferredPopupTask runnable = dropdownPopup.dropdownTask;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL and input method mode 2 is INPUT_METHOD_NOT_NEEDED;
        // the popup also needs a content view. Removing the pending callback first keeps the task
        // from running a second time later.
        if (i == 1 && dropdownPopup.popupWindow.getInputMethodMode() != 2 && dropdownPopup.popupWindow.getContentView() != null) {
            dropdownPopup.handler.removeCallbacks(runnable);
            runnable.run();
        }
    }
}
