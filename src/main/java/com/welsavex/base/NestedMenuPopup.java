/*
 * Tracks the open levels of a nested popup menu so they can be checked and closed together:
 * isShowing looks only at the top level, and dismiss closes all levels and forgets them.
 */
package com.welsavex.base;

import android.view.View;

import java.util.ArrayList;

/**
 * A menu whose submenus open in windows of their own, anchored at anchorView. shownMenus holds the
 * open levels, the top menu first.
 */
public class NestedMenuPopup {
    public final ArrayList<MenuPopupEntry> shownMenus = new ArrayList<>();
    public View anchorView;

    public boolean isShowing() {
        // An empty list counts as not showing; otherwise only the top window's state matters.
        return this.shownMenus.size() > 0 && this.shownMenus.get(0).window.isShowing();
    }

    /** Closes every open level, the deepest first. */
    public void dismiss() {
        for (int i = this.shownMenus.size() - 1; i >= 0; i--) {
            this.shownMenus.get(i).window.dismiss();
        }
        // Clearing after the loop makes a later isShowing return false.
        this.shownMenus.clear();
    }
}
