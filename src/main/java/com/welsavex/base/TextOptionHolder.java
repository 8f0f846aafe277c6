/*
 * A view holder for one picker row; it adds nothing to BaseViewHolder.
 */
package com.welsavex.base;

import android.view.View;

/** Holder of a picker row tagged with its item (a TextOption or a WidgetTag). */
public class TextOptionHolder extends BaseViewHolder {
    public TextOptionHolder(View itemView) {
        super(itemView);
    }
}
