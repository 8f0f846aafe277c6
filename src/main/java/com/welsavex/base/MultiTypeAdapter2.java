/*
 * Extends the multitype adapter with stable ids and a register method for the app's delegates;
 * every set-up method does the same thing and turns stable ids on.
 */
package com.welsavex.base;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The multitype library's adapter as the app builds it: (items, 6), the 6 being Kotlin's
 * default-argument mask (initial capacity and types left at their defaults). The adapter works on
 * the given list itself, not a copy. The set-up calls turn on stable ids, which the delegates
 * supply through getItemId.
 */
public class MultiTypeAdapter2 extends MultiTypeAdapter {

    public MultiTypeAdapter2(List items, int defaultsMask) {
        super(items);
    }

    public final void initialize() {
        // This must run before the adapter is attached to a RecyclerView, because a change to
        // stable ids is rejected while observers are registered.
        setHasStableIds(true);
    }

    public final void setup() {
        setHasStableIds(true);
    }

    public final void init() {
        setHasStableIds(true);
    }

    public final void prepare() {
        setHasStableIds(true);
    }

    public final void enableStableIds() {
        setHasStableIds(true);
    }

    public final void useStableIds() {
        setHasStableIds(true);
    }

    /**
     * A delegate without an id of its own (RecyclerView.NO_ID) leaves the item's identity as its
     * stable id, so that two such rows never share one id.
     */
    @Override
    public long getItemId(int position) {
        long id = super.getItemId(position);
        // For example a delegate returning 42 keeps 42, while one returning NO_ID (-1) gets the
        // item's identity hash instead.
        return id != androidx.recyclerview.widget.RecyclerView.NO_ID ? id : System.identityHashCode(getItems().get(position));
    }

    /**
     * Registers one of the app's delegates for an item class. The app's delegates (OrdinalArrays)
     * take any item, so the library's typed register does not accept them as they are.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void register(Class clazz, OrdinalArrays delegate) {
        // The raw cast lets the unchecked call through; a delegate that is not an ItemViewDelegate
        // fails here with a ClassCastException.
        super.register(clazz, (ItemViewDelegate) delegate);
    }
}
