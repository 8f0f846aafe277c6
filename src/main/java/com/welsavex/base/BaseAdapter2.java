/*
 * Lets a MultiType row binder trigger redraws on the adapter it is registered with, either every
 * row through notifyDataChanged or one position through notifyItemChanged; notifier is built
 * around this binder for range notifications.
 */
package com.welsavex.base;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * A multitype item binder inflating its rows from a LayoutInflater (onCreateViewHolder(inflater,
 * parent)); registered on the list's adapter, which it can ask to redraw.
 */
public abstract class BaseAdapter2 extends ItemViewBinder<Object, BaseViewHolder> {
    /** Range notifications for the adapter this binder is registered on. */
    public final RangeNotifier notifier = new RangeNotifier(this);

    public BaseAdapter2(int flags) {
    }

    /** Redraws every row of the adapter this binder is registered on. */
    public void notifyDataChanged() {
        // getAdapter gives the MultiTypeAdapter this binder was registered on, so these calls only
        // work after registration.
        MultiTypeAdapter adapter = getAdapter();
        adapter.notifyDataSetChanged();
    }

    /** Redraws the row at position of the adapter this binder is registered on. */
    public void notifyItemChanged(int position) {
        getAdapter().notifyItemChanged(position);
    }
}
