/*
 * Holds plain references to the editor screen's views. There is no inflation logic; every field
 * stays null until it is assigned.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/** Views of life_editor_activity, set one by one by LifeEditorActivity.onCreate. */
public final class LayoutBinding {
    /**
     * All fields are mutable and null by default, so reading one before onCreate assigns it gives
     * null.
     */
    public ConstraintLayout root;
    public AppCompatImageView birthdateIv;
    public MaterialTextView cancelBtn;
    public AppCompatImageView expectedYearsIv;
    public RecyclerView iconRv;
    public MaterialTextView indicatorTv;
    public ViewPager2 pager;
    public ConstraintLayout panelLayout;
    public MaterialTextView saveBtn;
    public RecyclerView themeRv;
}
