/*
 * Holds the views of the wallpaper options screen: a ScrollView root and four ConstraintLayout
 * rows, one for each option, named blur, color4, gradient and solid.
 */
package com.welsavex.base;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of wallpaper_fragment: the four option rows. */
public final class WallpaperBinding {
    public final ScrollView rootView;
    public final ConstraintLayout blurLayout;
    public final ConstraintLayout color4Layout;
    public final ConstraintLayout gradientLayout;
    public final ConstraintLayout solidLayout;

    /**
     * All five views are stored as given; nothing here inflates them or checks them for null.
     */
    public WallpaperBinding(ScrollView rootView, ConstraintLayout blurLayout, ConstraintLayout color4Layout,
            ConstraintLayout gradientLayout, ConstraintLayout solidLayout) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.color4Layout = color4Layout;
        this.gradientLayout = gradientLayout;
        this.solidLayout = solidLayout;
    }
}
