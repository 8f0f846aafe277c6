/*
 * Applies a colour picked in the stroke colour dialog to the avatar being edited. It stores the
 * colour, moves the avatar to the custom theme id with extra 0, and has the editor redraw the
 * stroke and replay the shape animation. A stroke width of zero or less is raised to 0.2 on both
 * the data and the slider, and the touch listener is then set up again.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

/**
 * Kind 0: the colour chosen in the avatar editor's stroke colour dialog becomes the custom stroke
 * colour (theme Integer.MAX_VALUE), which is paid content.
 */
public final class StrokeColorListener implements ColorPickerDialog.Listener {
    public final int kind;
    public final AvatarEditorActivity activity;

    public StrokeColorListener(int kind, AvatarEditorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        AvatarData data = activity.data.data;
        data.customStrokeColor = color;
        // No preset row stays selected for the custom colour.
        ThemeManager.select(activity.data.themeList, ThemeManager.CUSTOM_THEME_ID, 0);
        data.themeId = ThemeManager.CUSTOM_THEME_ID;
        data.themeExtra = 0;
        activity.updateStrokeColor();
        activity.animateShapeIn();
        if (data.strokeWidth <= 0.0F) {
            data.strokeWidth = 0.2F;
            activity.binding.strokeWidthSlider.setValue(0.2F);
            activity.setupTouchListener();
        }
        // Rebinds every theme row so each row's selected look matches the new theme id; a list
        // that has no adapter yet is skipped.
        RecyclerView.Adapter adapter = activity.getThemeRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
