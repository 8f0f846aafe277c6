/*
 * Sends item range updates to the MultiTypeAdapter that the binder reports, fetched anew on every
 * call so the current adapter is always the target. notifyRangeAdded and notifyRangeInserted send
 * the same insert notification.
 */
package com.welsavex.base;

import com.drakeet.multitype.MultiTypeAdapter;

/** Sends range change notifications to the adapter the binder is registered on. */
public final class RangeNotifier {
    public final BaseAdapter2 binder;

    public RangeNotifier(BaseAdapter2 binder) {
        this.binder = binder;
    }

    public void notifyRangeChanged(int start, int count, Object payload) {
        MultiTypeAdapter adapter = binder.getAdapter();
        // The payload goes through unchanged, so a binder can update rows in part; a null payload
        // asks RecyclerView for a full rebind.
        adapter.notifyItemRangeChanged(start, count, payload);
    }

    public void notifyRangeRemoved(int start, int count) {
        binder.getAdapter().notifyItemRangeRemoved(start, count);
    }

    public void notifyRangeAdded(int start, int count) {
        binder.getAdapter().notifyItemRangeInserted(start, count);
    }

    public void notifyRangeInserted(int start, int count) {
        binder.getAdapter().notifyItemRangeInserted(start, count);
    }
}
