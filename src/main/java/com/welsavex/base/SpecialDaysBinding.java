/*
 * Holds the views of the special-days screen, each passed in already found. The class only stores
 * them and has no behaviour of its own.
 */
package com.welsavex.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Views of special_days_activity. */
public final class SpecialDaysBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton addFab;
    public final AppBarLayout appBarLayout;
    public final View placeholderView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The caller inflates the layout and finds each view. The arguments are stored as given, in
     * the same order as the fields.
     */
    public SpecialDaysBinding(ConstraintLayout root, FloatingActionButton addFab, AppBarLayout appBarLayout, View placeholderView,
                              TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.addFab = addFab;
        this.appBarLayout = appBarLayout;
        this.placeholderView = placeholderView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
