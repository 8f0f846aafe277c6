/*
 * Holds the views of a row with one image and one text under two pairs of names. titleView is the
 * same view as text, and iconView is the same view as image.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a row made of one image and one text: emoji_preview_item, qr_type_item,
 * sticky_notes_item (image, text) and the theme rows (title, icon).
 */
public final class ThemeSwitchBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final MaterialTextView text;
    public final MaterialTextView titleView;
    public final AppCompatImageView iconView;

    public ThemeSwitchBinding(ConstraintLayout root, AppCompatImageView image, MaterialTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.titleView = text;
        this.iconView = image;
    }

    public ThemeSwitchBinding(ConstraintLayout root, MaterialTextView titleView, AppCompatImageView iconView) {
        // Takes its parameters in a different order from the other constructor, so both call
        // shapes compile. It only swaps the arguments back and delegates.
        this(root, iconView, titleView);
    }
}
