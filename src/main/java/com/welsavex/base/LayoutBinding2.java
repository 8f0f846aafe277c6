/*
 * Holds references to the views of an inflated screen layout. Two constructors serve two layout
 * variants. One has a ViewPager2 container, a TabLayout divider and a RecyclerView overlay; the
 * other has a ScrollView container and image views for overlay and divider. The container, divider
 * and overlay fields use the common supertypes ViewGroup and View so both variants fit.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBinding2 {
    public final ConstraintLayout rootView;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleView;
    public final AppCompatImageView imageView;
    public final ViewGroup container;
    public final MaterialTextView subtitleView;
    public final RecyclerView recyclerView;
    public final MaterialTextView footerView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView emptyView;
    public final View divider;
    public final AppCompatImageView closeButton;
    public final View overlay;

    /**
     * Several parameters share a type, such as the three image views and the four text views, so
     * passing them in the wrong order still compiles; match each argument to its parameter name.
     */
    public LayoutBinding2(ConstraintLayout rootView, AppCompatImageView iconView, MaterialTextView titleView, AppCompatImageView imageView, ViewPager2 container, MaterialTextView subtitleView, RecyclerView recyclerView, MaterialTextView footerView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, MaterialTextView emptyView, TabLayout divider, AppCompatImageView closeButton, RecyclerView overlay) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.divider = divider;
        this.closeButton = closeButton;
        this.overlay = overlay;
    }

    /**
     * Takes its arguments in a different order from the first constructor, with five image views
     * and four text views, so a call written for one cannot be moved to the other unchanged.
     */
    public LayoutBinding2(ConstraintLayout rootView, MaterialTextView titleView, AppCompatImageView iconView, MaterialTextView subtitleView, ScrollView container, ConstraintLayout headerLayout, MaterialTextView footerView, AppCompatImageView imageView, AppCompatImageView closeButton, AppCompatImageView overlay, ConstraintLayout contentLayout, AppCompatImageView divider, MaterialTextView emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.headerLayout = headerLayout;
        this.footerView = footerView;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.overlay = overlay;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

}
