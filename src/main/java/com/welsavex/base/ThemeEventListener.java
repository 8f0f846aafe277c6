/*
 * Routes theme taps and switch changes in the photo editor. Colour and gradient taps go through
 * ResultKt2 helpers that update the shared theme list and its RecyclerView, then run the given
 * EditorActionTask. Switch changes redraw every page.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.PhotoEditorActivity;

/**
 * Theme-row taps of PhotoEditorActivity: the tapped row becomes the selected one and
 * EditorActionTask kind 14 hands it to applyItemSelection (current page only); the switch rows
 * redraw the pages.
 */
public final class ThemeEventListener implements ColorSelectHandler, CategoryListener, BooleanCallback {
    public final PhotoEditorActivity activity;

    public ThemeEventListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        // Colour rows use the highlight helper, while category rows below use the select helper;
        // both pass kind 14.
        ResultKt2.highlightWrapperItem(colorOption, activity.data.themeList, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, colorOption, 14));
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        ResultKt2.selectWrapperItem(categoryItem, activity.data.themeList, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, categoryItem, 14));
    }

    /** A theme switch (daily theme, transparent background) changed: every page is redrawn. */
    @Override
    public void onToggled(boolean value) {
        // Redraws all pages, not only the current one, because the switch affects all of them.
        activity.pageAdapter.notifyDataSetChanged();
    }
}
