/*
 * Plain holder of the list screen's root view and four child views, each set once in the
 * constructor and read as a final field.
 */
package com.welsavex.base;

import android.view.View;

/** View binding of quote_user_list_activity (UserQuoteListActivity). */
public final class QuoteUserListBinding {
    public final View root;
    public final View appBarLayout;
    public final View tabLayout;
    public final View toolbar;
    public final View viewPager;

    /**
     * All parameters are typed View, so callers must pass them in exactly this order.
     */
    public QuoteUserListBinding(View root, View appBarLayout, View tabLayout, View toolbar, View viewPager) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
