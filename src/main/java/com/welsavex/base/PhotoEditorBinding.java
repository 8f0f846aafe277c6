/*
 * Inflates the photo editor layout and looks up each required child view once, failing fast when
 * any view is absent. inflate is the only way to build an instance. The private constructor finds
 * every view through require. It then sets three alias fields so that callers can use role names
 * for the same panel, pager and placeholder views.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;

/**
 * Views of layout photo_editor_activity. editorLayout (the control panel), pageContainer (the
 * pager) and placeholderView (the empty-state area) are the views shown or hidden as pages come and
 * go.
 */
public final class PhotoEditorBinding {
    public final ConstraintLayout root;
    public final MaterialTextView cancelBtn;
    public final MaterialTextView saveBtn;
    public final MaterialTextView indicatorTv;
    public final FrameLayout placeholder;
    public final AppCompatImageView addPhotoIv;
    public final AppCompatImageView removePhotoIv;
    public final AppCompatImageView cropPhotoIv;
    public final AppCompatImageView applyIv;
    public final ViewPager2 pager;
    public final RecyclerView themeRv;
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout editorLayout;
    public final View pageContainer;
    public final FrameLayout placeholderView;

    private PhotoEditorBinding(ConstraintLayout root) {
        this.root = root;
        cancelBtn = require(root, R.id.cancel_btn);
        saveBtn = require(root, R.id.save_btn);
        indicatorTv = require(root, R.id.indicator_tv);
        placeholder = require(root, R.id.placeholder);
        addPhotoIv = require(root, R.id.add_photo_iv);
        removePhotoIv = require(root, R.id.remove_photo_iv);
        cropPhotoIv = require(root, R.id.crop_photo_iv);
        applyIv = require(root, R.id.apply_iv);
        pager = require(root, R.id.pager);
        themeRv = require(root, R.id.theme_rv);
        panelLayout = require(root, R.id.panel_layout);
        // The aliases point at the very same objects, so showing or hiding editorLayout also
        // affects panelLayout. They must be assigned after the lookups above, or they would hold
        // null.
        editorLayout = panelLayout;
        pageContainer = pager;
        placeholderView = placeholder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        // Searches the descendants of root by id; a null result means the inflated layout lacks
        // that view.
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's resource name, so a broken layout reports which view is
            // missing instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked, so a view of the wrong type fails only at the field assignment in
        // the constructor, with a ClassCastException.
        return (T) view;
    }

    public static PhotoEditorBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's root view
        // itself, which must be a ConstraintLayout; attaching it is left to the caller.
        return new PhotoEditorBinding((ConstraintLayout) inflater.inflate(R.layout.photo_editor_activity, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
