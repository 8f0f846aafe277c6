package com.welsavex.base;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding role (MainActivity): the views of main_activity. The fields are not final so that other
 * roles of this name can add their own constructors.
 */
public class ScreenWidgetStore {
    public ConstraintLayout rootView;
    public AppBarLayout appBarLayout;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public ViewPager2 viewPager;

    public ScreenWidgetStore(ConstraintLayout rootView, AppBarLayout appBarLayout, TabLayout tabLayout,
                             Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
