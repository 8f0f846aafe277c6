/*
 * Keeps the item view it was built with; the view is checked for null only after the superclass
 * has already received it.
 */
package com.welsavex.base;

import android.view.View;

public final class ViewHolder extends BaseViewHolder {

    public final View view;

    public ViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }
}
