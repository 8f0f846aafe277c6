/*
 * Groups the views of one photo editor page so that a holder can reach them without further
 * lookups. root is the item view, and it contains a background view, a content frame and the photo
 * image.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout photo_page (one photo editor page). */
public final class PhotoPage {
    public final ConstraintLayout root;
    public final View bgView;
    public final FrameLayout contentLayout;
    public final AppCompatImageView photoIv;

    /**
     * All four views are passed in already found; none is checked for null here.
     */
    public PhotoPage(ConstraintLayout root, View bgView, FrameLayout contentLayout, AppCompatImageView photoIv) {
        this.root = root;
        this.bgView = bgView;
        this.contentLayout = contentLayout;
        this.photoIv = photoIv;
    }
}
