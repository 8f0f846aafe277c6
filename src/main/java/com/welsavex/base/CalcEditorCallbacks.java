/*
 * Connects the two row listeners of the theme list to the editor activity. Each interface method
 * forwards to a named helper, which passes the row, the theme list, the RecyclerView and a
 * follow-up task to a ResultKt2 helper.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.CalcEditorActivity;

/**
 * Theme-row taps of CalcEditorActivity: the tapped row becomes the selected one in the list and
 * EditorActionTask (kind 4 colour, 5 category) hands it to the activity's applyWrapper.
 */
public final class CalcEditorCallbacks implements ColorSelectHandler, CategoryListener {
    public final CalcEditorActivity activity;

    public CalcEditorCallbacks(CalcEditorActivity activity) {
        this.activity = activity;
    }

    public void onCategoryClick(CategoryItem categoryItem) {
        // Category rows go through selectWrapperItem, with task kind 5.
        ResultKt2.selectWrapperItem(categoryItem, activity.data.themeList, activity.themeRv,
                new EditorActionTask(activity, categoryItem, 5));
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        onCategoryClick(categoryItem);
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        onColorOptionClick(colorOption);
    }

    public void onColorOptionClick(ColorOption colorOption) {
        // Colour rows go through highlightWrapperItem instead, with task kind 4.
        ResultKt2.highlightWrapperItem(colorOption, activity.data.themeList, activity.themeRv,
                new EditorActionTask(activity, colorOption, 4));
    }
}
