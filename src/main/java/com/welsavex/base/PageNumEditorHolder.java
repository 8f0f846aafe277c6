/*
 * Routes the editor's list callbacks to the activity it was built with. Both theme taps pass
 * activity.data.themes and the theme recycler to ResultKt2; they differ only in the item type and
 * the EditorActionTask kind.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.pagenum.activity.PageNumEditorActivity;

/**
 * Callbacks of the page-number editor's lists: number taps (ItemAdapter2 kind 2, ClickListener
 * case 11), theme taps (the tapped row is selected and EditorActionTask kind 12 colour, 13 gradient
 * hands it to the activity's applySelection) and the transparent-background switch.
 */
public final class PageNumEditorHolder implements ColorSelectHandler, CategoryListener, BooleanCallback {
    public final PageNumEditorActivity activity;

    public PageNumEditorHolder(PageNumEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        // ColorOption rows are the solid themes; PaletteEntry.toItem builds them from
        // single-colour entries.
        ResultKt2.highlightWrapperItem(colorOption, activity.data.themes, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, colorOption, 12));
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        // CategoryItem rows are gradients, so they go through selectWrapperItem instead of
        // highlightWrapperItem.
        ResultKt2.selectWrapperItem(categoryItem, activity.data.themes, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, categoryItem, 13));
    }

    /** The transparent-background switch changed: the preview is redrawn at the new alpha. */
    @Override
    public void onToggled(boolean value) {
        activity.updateColors();
    }
}
