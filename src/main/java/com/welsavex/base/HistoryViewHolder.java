/*
 * RecyclerView holder for one history row. It passes the binding's root view to BaseViewHolder, so
 * getRoot() and the base class refer to the same view.
 */
package com.welsavex.base;

import android.view.View;

/** Holder of one emoji_item_history row. */
public final class HistoryViewHolder extends BaseViewHolder {
    public final HistoryBinding binding;

    public HistoryViewHolder(HistoryBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public View getRoot() {
        return binding.root;
    }
}
