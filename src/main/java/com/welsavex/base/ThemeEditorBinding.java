/*
 * Holds the views of the theme editor screen, assigned one by one rather than through a
 * constructor. Fields stay null until ThemeEditorActivity.onCreate fills them, so nothing may read
 * them earlier.
 */
package com.welsavex.base;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.widget.FixStrokeShapeableImageView;

/** Views of theme_editor_activity, filled by ThemeEditorActivity.onCreate. */
public final class ThemeEditorBinding {
    public ConstraintLayout rootView;
    public AppBarLayout appBarLayout;
    public MaterialButton bgColorBtn;
    public View bgView;
    public ConstraintLayout boxLayout;
    public MaterialButton fgColorBtn;
    public FixStrokeShapeableImageView imageView;
    public MaterialTextView textView;
    public MaterialToolbar toolbar;
}
