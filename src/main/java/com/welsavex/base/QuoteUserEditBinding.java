/*
 * Plain holder of the editor screen's root view and four child views, each set once in the
 * constructor and read as a final field.
 */
package com.welsavex.base;

import android.view.View;

/** View binding of quote_user_edit_activity (UserQuoteEditActivity). */
public final class QuoteUserEditBinding {
    public final View root;
    public final View appBarLayout;
    public final View contentEditText;
    public final View scrollView;
    public final View toolbar;

    /**
     * All parameters are typed View, so callers must pass them in exactly this order.
     */
    public QuoteUserEditBinding(View root, View appBarLayout, View contentEditText, View scrollView, View toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.contentEditText = contentEditText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
