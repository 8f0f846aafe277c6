/*
 * Wraps a RecyclerView adapter so that single rows can be redrawn; the factory gives null for a
 * list with no adapter, so callers must check for null.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView's adapter, seen as rows redrawn one at a time. */
public final class RowRefresher {
    public final RecyclerView.Adapter adapter;

    public RowRefresher(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** The list's adapter, or null when it has none. */
    public static RowRefresher of(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter == null ? null : new RowRefresher(adapter);
    }

    public void refreshItem(int position) {
        // Tells the adapter that only the item at position changed, so that row alone is rebound
        // rather than the whole list.
        adapter.notifyItemChanged(position);
    }
}
