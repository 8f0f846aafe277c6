/*
 * Receives picked colours from the theme editor's picker and writes each both to the activity's
 * ColorValue and to the matching preview view, so model and preview stay in step.
 */
package com.welsavex.base;

import android.content.res.ColorStateList;

import com.welsavex.base.widget.FixStrokeShapeableImageView;
import com.welsavex.pixmoji.activity.ThemeEditorActivity;

/**
 * Takes a colour picked in ThemeEditorActivity's ColorPickerDialog. Mode 1 sets the background,
 * mode 0 the foreground (text colour or image stroke, as the preview shows it).
 */
public final class ColorChangeListener implements ColorPickerDialog.Listener {
    public final ThemeEditorActivity activity;
    public final int mode;

    public ColorChangeListener(ThemeEditorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onColorPicked(int color) {
        ColorValue colors = activity.colors;
        ThemeEditorBinding binding = activity.binding;
        // Only mode 1 means background; every other mode value takes the foreground path.
        if (mode == 1) {
            colors.backgroundColor = color;
            binding.bgView.setBackgroundColor(color);
            return;
        }
        colors.foregroundColor = color;
        // The preview type decides which view shows the foreground: a stroke preview casts
        // imageView to FixStrokeShapeableImageView, otherwise the text colour changes.
        if (colors.getPreviewType() == ColorValue.PREVIEW_STROKE) {
            ((FixStrokeShapeableImageView) binding.imageView).setStrokeColor(ColorStateList.valueOf(color));
        } else {
            binding.textView.setTextColor(color);
        }
    }
}
