/*
 * Wraps a RecyclerView as a view holder, passing it to BaseViewHolder and also keeping it in a
 * typed field.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder extends BaseViewHolder {
    public final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

}
