/*
 * Holds the views of either editor layout in one object. The editor code reads one set of generic
 * names whichever layout is inflated. Kind 0 starts empty and is filled field by field. Kind 1 is
 * filled in one go by the full constructor, which also copies its views into the generic names.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a widget editor layout. Kind 0 is emoji_editor_activity (fields filled one by
 * one by the editor after its look-ups); kind 1 is the sticky-notes editor layout.
 */
public final class EditorBinding {
    /**
     * Kind 0 means emoji_editor_activity and kind 1 means the sticky-notes layout; it tells
     * readers which view fields may be set.
     */
    public final int kind;
    public View root;

    // emoji_editor_activity
    public View backgroundImage;
    public View boxLayout;
    public View cancelButton;
    public View contentLayout;
    public View deleteImage;
    public View emojiPager;
    public View emojiText;
    public View panelLayout;
    public View saveButton;
    public View tabLayout;
    public View taskImage;
    public View themeList;

    // sticky-notes editor
    public AppCompatImageView bgIv;
    public MaterialTextView cancelBtn;
    public MaterialTextView contentTv;
    public AppCompatImageView deleteIv;
    public MaterialTextView saveBtn;
    public AppCompatImageView taskIv;
    public Slider textSizeSlider;
    public RecyclerView themeRv;

    /**
     * Sets only the kind; every view stays null until the caller assigns it.
     */
    public EditorBinding(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind 1 binding from the sticky-notes layout's inflated views.
     */
    public EditorBinding(ConstraintLayout root, AppCompatImageView bgIv, MaterialTextView cancelBtn, ScrollView contentLayout,
                         MaterialTextView contentTv, AppCompatImageView deleteIv, ConstraintLayout panelLayout,
                         MaterialTextView saveBtn, AppCompatImageView taskIv, Slider textSizeSlider, RecyclerView themeRv) {
        this.kind = 1;
        this.root = root;
        this.bgIv = bgIv;
        this.cancelBtn = cancelBtn;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.deleteIv = deleteIv;
        this.panelLayout = panelLayout;
        this.saveBtn = saveBtn;
        this.taskIv = taskIv;
        this.textSizeSlider = textSizeSlider;
        this.themeRv = themeRv;
        // These aliases let code written against the kind-0 names work on this layout. boxLayout,
        // emojiPager, emojiText and tabLayout have no counterpart here and stay null.
        this.backgroundImage = bgIv;
        this.cancelButton = cancelBtn;
        this.deleteImage = deleteIv;
        this.saveButton = saveBtn;
        this.taskImage = taskIv;
        this.themeList = themeRv;
    }
}
