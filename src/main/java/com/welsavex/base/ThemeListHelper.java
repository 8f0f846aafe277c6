/*
 * Scrolls a theme list to the first row whose ItemRef id matches a theme id.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Helpers for a widget's theme list. */
public final class ThemeListHelper {
    private ThemeListHelper() {
    }

    /** Scrolls the list to the row of the given theme id (the first one), if the list has it. */
    public static void scrollToTheme(int themeId, int themeExtra, List items, RecyclerView recyclerView) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // Only themeId is compared; themeExtra is not used. Rows that are not ItemRef are
            // skipped, and with no match the scroll position stays as it is.
            if (item instanceof ItemRef && ((ItemRef) item).getId() == themeId) {
                // List index i is used as the adapter position, so the list must be the adapter's
                // own data in the same order.
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
