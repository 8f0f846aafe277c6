/*
 * Keeps a theme list's selection and scroll in step with a widget's theme. ThemeManager.select
 * updates the list's selection flags first, then the list is redrawn and scrolled to the first
 * selected row.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Keeps an editor's theme list (rows of ItemRef) showing the widget's selected theme. */
public final class ThemeListUtils {
    private ThemeListUtils() {
    }

    /** Marks the row of themeId/extra as selected, redraws the list and scrolls to that row. */
    public static void scrollToSelected(int themeId, int extra, List themes, RecyclerView recyclerView) {
        ThemeManager.select(themes, themeId, extra);
        // The selection must change before the redraw, or the redraw would show the old selection.
        updateSelection(themes, recyclerView);
    }

    public static void refreshThemes(int themeId, int extra, List themes, RecyclerView recyclerView) {
        // Does exactly what scrollToSelected does.
        scrollToSelected(themeId, extra, themes, recyclerView);
    }

    /** Redraws the list and scrolls to the selected row, if any. */
    public static void updateSelection(List themes, RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter there is nothing to redraw, but the scroll below still runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        for (int i = 0; i < themes.size(); i++) {
            Object row = themes.get(i);
            // Non-ItemRef rows are skipped. If no row is selected, the list is not scrolled.
            if (row instanceof ItemRef && ((ItemRef) row).getState().selected) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
