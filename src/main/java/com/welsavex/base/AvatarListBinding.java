/*
 * One binding shared by several list screens; it holds the add button, app bar, empty-state image,
 * list and toolbar under a coordinator root.
 */
package com.welsavex.base;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of the list screens' layout (avatar, emoji, page number, QR code, sticky notes):
 * root CoordinatorLayout, add_btn, app_bar_layout, empty_iv, list_rv, toolbar.
 */
public final class AvatarListBinding {
    public final CoordinatorLayout root;
    /**
     * rootView, appBarLayout and emptyView are second names for root, appBar and emptyIv; each
     * pair points to the same view, so code using either name sees one object.
     */
    public final CoordinatorLayout rootView;
    public final FloatingActionButton addBtn;
    public final AppBarLayout appBar;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView emptyIv;
    public final AppCompatImageView emptyView;
    public final RecyclerView listRv;
    public final Toolbar toolbar;

    /**
     * Takes six views and fills nine fields; the three aliases are set from the same arguments.
     */
    public AvatarListBinding(CoordinatorLayout root, FloatingActionButton addBtn, AppBarLayout appBar,
                             AppCompatImageView emptyIv, RecyclerView listRv, Toolbar toolbar) {
        this.root = root;
        this.rootView = root;
        this.addBtn = addBtn;
        this.appBar = appBar;
        this.appBarLayout = appBar;
        this.emptyIv = emptyIv;
        this.emptyView = emptyIv;
        this.listRv = listRv;
        this.toolbar = toolbar;
    }
}
