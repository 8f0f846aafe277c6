/*
 * Handles taps on the solid-colour screen in two modes, chosen by the int given at construction.
 * In strip mode a tap on an unchecked colour moves the preview pager to the page whose index is
 * that colour's id, without animation. In any other mode a tap shows or hides the preview controls
 * through the activity's preview layout.
 */
package com.welsavex.base;

import com.welsavex.wallpaper.activity.ColorActivity;
import com.welsavex.wallpaper.model.color.SolidColor;

/**
 * Taps on the solid-colour screen's items. Mode 0 (strip): an unchecked colour becomes the shown
 * page. Any other mode (page): shows or hides the controls.
 */
public final class ColorItemClickListener implements ItemListener {
    public final ColorActivity activity;
    public final int mode;

    public ColorItemClickListener(ColorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(Object obj) {
        // The cast assumes the item is a SolidColor.Color; any other object throws
        // ClassCastException.
        SolidColor.Color color = (SolidColor.Color) obj;
        if (mode == 0) {
            // A solid colour has no direction, so a tap on the checked one does nothing.
            if (!color.isChecked()) {
                // The colour's id is used directly as the pager index, so ids must match page
                // positions. The false argument jumps there without a scroll animation.
                activity.getPreviewLayout().getPreviewPager().setCurrentItem(color.getId(), false);
            }
            return;
        }
        activity.getPreviewLayout().toggleAnimatorSet();
    }
}
