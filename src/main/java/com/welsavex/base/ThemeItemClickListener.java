/*
 * Sends every kind of theme-row tap in the tilted-photo editor to
 * TiltedPhotoEditorActivity.selectTheme, which overloads on the row type: ColorOption,
 * CategoryItem or ItemRef.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;

/**
 * Theme-row taps of TiltedPhotoEditorActivity (colour, gradient and image rows of the current
 * page's palette): all go through TiltedPhotoEditorActivity.selectTheme.
 */
public final class ThemeItemClickListener implements ColorSelectHandler, CategoryListener, ItemListener {
    public final TiltedPhotoEditorActivity activity;

    public ThemeItemClickListener(TiltedPhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(ColorOption colorOption) {
        TiltedPhotoEditorActivity.selectTheme(activity, colorOption);
    }

    @Override
    public void onCategoryClicked(CategoryItem categoryItem) {
        TiltedPhotoEditorActivity.selectTheme(activity, categoryItem);
    }

    /** A style row (the page's own image as background). */
    @Override
    public void onItemClick(Object item) {
        // Throws ClassCastException if the item is not an ItemRef.
        TiltedPhotoEditorActivity.selectTheme(activity, (ItemRef) item);
    }
}
