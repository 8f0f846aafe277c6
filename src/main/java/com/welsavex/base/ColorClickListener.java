/*
 * Receives selections from the avatar editor's solid colour rows and gradient rows and passes each
 * to a ResultKt2 helper, along with the activity's theme list, the theme RecyclerView and an
 * EditorActionTask.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

/** Taps on the avatar editor's stroke colour rows (solid and gradient) select that stroke. */
public final class ColorClickListener implements ColorSelectHandler, CategoryListener {
    public final AvatarEditorActivity activity;

    public ColorClickListener(AvatarEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        // Solid colours go to highlightWrapperItem with task kind 0; gradients below use
        // selectWrapperItem with kind 1.
        ResultKt2.highlightWrapperItem(colorOption, activity.data.themeList, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, colorOption, 0));
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        ResultKt2.selectWrapperItem(categoryItem, activity.data.themeList, activity.getThemeRecyclerView(),
                new EditorActionTask(activity, categoryItem, 1));
    }
}
