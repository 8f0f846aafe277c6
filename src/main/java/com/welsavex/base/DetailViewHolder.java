/*
 * View holder keeping a row's title and subtitle text views and its header text.
 */
package com.welsavex.base;

import android.view.View;
import android.widget.TextView;

public final class DetailViewHolder extends BaseViewHolder {

    public TextView subtitleView;

    public TextView titleView;

    public String headerText;

    public DetailViewHolder(View view) {
        super(view);
    }
}
