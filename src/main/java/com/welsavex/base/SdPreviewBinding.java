/*
 * Holds the views of the preview page so the page reaches them without lookups. These are a
 * background image, an empty-state text, an event list inside its frame, and a panel with a text
 * size slider and a theme list. Every field is final and set once in the constructor.
 */
package com.welsavex.base;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.widget.RecyclerViewAtViewPager2;

/** Views of sd_preview_fragment that the preview page keeps (textPaint is the root). */
public final class SdPreviewBinding {
    /**
     * The layout's root is kept under the name textPaint; there is no separate root field.
     */
    public final ConstraintLayout textPaint;
    public final AppCompatImageView bgImage;
    public final MaterialTextView emptyView;
    public final FrameLayout eventLayout;
    public final RecyclerView eventList;
    public final ConstraintLayout panelLayout;
    public final Slider textSizeSlider;
    public final RecyclerViewAtViewPager2 themeList;

    /**
     * Arguments come in field order with the root first; a swapped pair of same-typed views would
     * still compile.
     */
    public SdPreviewBinding(ConstraintLayout root, AppCompatImageView bgImage, MaterialTextView emptyView, FrameLayout eventLayout,
                            RecyclerView eventList, ConstraintLayout panelLayout, Slider textSizeSlider, RecyclerViewAtViewPager2 themeList) {
        this.textPaint = root;
        this.bgImage = bgImage;
        this.emptyView = emptyView;
        this.eventLayout = eventLayout;
        this.eventList = eventList;
        this.panelLayout = panelLayout;
        this.textSizeSlider = textSizeSlider;
        this.themeList = themeList;
    }
}
