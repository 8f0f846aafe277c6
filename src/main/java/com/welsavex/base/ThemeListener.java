/*
 * Routes the quote editor's theme-row taps through ResultKt2 helpers. Each helper updates
 * editorData.themes and the theme RecyclerView, then runs the EditorActionTask that applies the
 * row. Toggling the transparent-background switch only recolours the preview through updateColors.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;

/**
 * Theme-row taps of QuoteEditorActivity: the tapped row becomes the selected one in the list and
 * EditorActionTask (kind 15 gradient, 16 colour) hands it to the activity's applyTheme. The
 * transparent background switch redraws the colours.
 */
public final class ThemeListener implements BooleanCallback, ColorSelectHandler, CategoryListener {
    public final QuoteEditorActivity activity;

    public ThemeListener(QuoteEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        // Category rows use the select helper with kind 15.
        ResultKt2.selectWrapperItem(categoryItem, activity.editorData.themes, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, categoryItem, 15));
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        // Colour rows use the highlight helper with kind 16.
        ResultKt2.highlightWrapperItem(colorOption, activity.editorData.themes, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, colorOption, 16));
    }

    @Override
    public void onToggled(boolean value) {
        // The switch value is not passed on; updateColors reads the current state itself.
        activity.updateColors();
    }
}
