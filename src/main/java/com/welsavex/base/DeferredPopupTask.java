/*
 * Deferred Runnable for a PopupListWindow whose action picks the work: 0 hides the drop-down
 * list's selection, and any other value may re-show the window. Both branches do nothing when no
 * list is attached.
 */
package com.welsavex.base;

import android.view.View;

import java.util.WeakHashMap;

public final class DeferredPopupTask implements Runnable {

	public final int action;
	public final PopupListWindow listPopup;

	public DeferredPopupTask(PopupListWindow listPopup, int action) {
		this.action = action;
		this.listPopup = listPopup;
	}

	@Override
	public void run() {
		switch (this.action) {
			case 0:
				// Hide the list selection.
				PopupListView listView = this.listPopup.dropDownList;
				if (listView != null) {
					listView.setListSelectionHidden(true);
					listView.requestLayout();
				}
				return;
			default:
				// Re-show the popup while the list can still expand to fit more items.
				PopupListWindow window = this.listPopup;
				View attachedList = window.dropDownList;
				if (attachedList != null) {
					WeakHashMap weakHashMap = ViewTagStore.tags;
					// The popup is shown again only if the list is attached, has more adapter
					// items than laid-out children, and has at most listItemExpandMaximum
					// children. For example, a count of 20 with 5 children and a maximum of 8
					// re-shows the popup, but 9 children do not.
					if (attachedList.isAttachedToWindow() && window.dropDownList.getCount() > window.dropDownList.getChildCount() && window.dropDownList.getChildCount() <= window.listItemExpandMaximum) {
						window.popup.setInputMethodMode(2);
						window.show();
					}
				}
		}
	}
}
