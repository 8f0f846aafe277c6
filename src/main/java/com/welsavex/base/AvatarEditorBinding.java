/*
 * Holds the views of the avatar editor screen, so the activity reaches the avatar image, the save
 * and cancel buttons, the delete and task icons, the shape, effect and theme lists and the
 * stroke-width slider through one object. Nothing is inflated or looked up here; whoever builds it
 * passes in views already found in the layout.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.widget.FixStrokeShapeableImageView;

/** View binding of AvatarEditorActivity's layout (avatar_editor_activity). */
public final class AvatarEditorBinding {
    public final ConstraintLayout root;
    public final FixStrokeShapeableImageView avatarIv;
    public final MaterialTextView cancelBtn;
    public final AppCompatImageView deleteIv;
    public final RecyclerView effectRv;
    public final ConstraintLayout panelLayout;
    public final MaterialTextView saveBtn;
    public final RecyclerView shapeRv;
    public final Slider strokeWidthSlider;
    public final AppCompatImageView taskIv;
    public final RecyclerView themeRv;

    /**
     * Stores each reference as given, with no null checks, so a missing view shows up only when
     * the activity first uses it.
     */
    public AvatarEditorBinding(ConstraintLayout root, FixStrokeShapeableImageView avatarIv, MaterialTextView cancelBtn,
                               AppCompatImageView deleteIv, RecyclerView effectRv, ConstraintLayout panelLayout,
                               MaterialTextView saveBtn, RecyclerView shapeRv, Slider strokeWidthSlider,
                               AppCompatImageView taskIv, RecyclerView themeRv) {
        this.root = root;
        this.avatarIv = avatarIv;
        this.cancelBtn = cancelBtn;
        this.deleteIv = deleteIv;
        this.effectRv = effectRv;
        this.panelLayout = panelLayout;
        this.saveBtn = saveBtn;
        this.shapeRv = shapeRv;
        this.strokeWidthSlider = strokeWidthSlider;
        this.taskIv = taskIv;
        this.themeRv = themeRv;
    }
}
