/*
 * Adapter observer that runs one callback on every structural change, treating an insert, a
 * remove, a move and a full change alike.
 */
package com.welsavex.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches an editor's page adapter; after any change of its items the callback runs (kind 0:
 * ErrorHandler, which refreshes the page indicator and the empty state).
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Runnable callback;

    public AdapterObserver(int kind, Runnable callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * onItemRangeChanged is not overridden, so content-only updates of single items do not run the
     * callback.
     */
    @Override
    public void onChanged() {
        callback.run();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Positions and counts are not passed on; the callback gets no arguments.
        callback.run();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        callback.run();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        callback.run();
    }
}
