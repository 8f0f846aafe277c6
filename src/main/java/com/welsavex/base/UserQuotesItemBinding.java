/*
 * Public view fields, left null until the inflating code assigns each one.
 */
package com.welsavex.base;

import android.view.View;

/** View binding of quote_user_item; filled field by field. */
public final class UserQuotesItemBinding {
    public View root;
    public View author;
    public View content;
    public View offsetView;
}
