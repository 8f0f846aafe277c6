/*
 * Multi-purpose helper whose two untyped slots, primary and secondary, take different roles
 * depending on the constructor and methods in use: a broadcast receiver with a context holder, two
 * SparseIntArrays, a listener registry with a listener, a Context with a Class for building file
 * loaders, or a Context with a cache of menu-item wrappers. Each method casts the slots to the
 * types it needs, so calling one that does not match how the instance was set up can fail with
 * ClassCastException. The span methods lay items out on a grid from getSpanSize, which by default
 * gives every item a width of one.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import java.io.File;
import java.util.HashSet;

public abstract class ReceiverMenuSpanHelper implements LoaderFactory {

    public Object primary;
    public Object secondary;

    public ReceiverMenuSpanHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public int getSpanSize(int pos) { return 1; }

    public IntentFilter createFilter() { return new IntentFilter(); }

    public void register() {
        // Unregistering first means repeated register calls never leave the same receiver
        // registered twice.
        unregister();
        IntentFilter filter = createFilter();
        // With no actions, as the default createFilter returns, nothing is registered and primary
        // stays null after the unregister above.
        if (filter.countActions() == 0) {
            return;
        }
        ReceiverCallback receiver = (ReceiverCallback) primary;
        // The receiver is created only when none exists.
        if (receiver == null) {
            primary = new ReceiverCallback(this);
        }
        ((ContextHolder2) secondary).context.registerReceiver((ReceiverCallback) primary, filter);
    }

    public void unregister() {
        ReceiverCallback receiver = (ReceiverCallback) this.primary;
        if (receiver != null) {
            // Unregistering a receiver the context does not know throws IllegalArgumentException;
            // it is swallowed, and primary is cleared either way.
            try {
                ((ContextHolder2) secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // the receiver was not registered
            }
            primary = null;
        }
    }

    public ReceiverMenuSpanHelper(ContextHolder2 contextHolder) {
        secondary = contextHolder;
    }

    public void clearCache() {
        ((SparseIntArray) primary).clear();
    }

    public void removeListener() {
        ListenerRegistry registry = (ListenerRegistry) primary;
        RegistryListener listener = (RegistryListener) secondary;
        HashSet listeners = registry.listeners;
        // onListenersEmpty fires only when this call both removes the listener and leaves the set
        // empty; removing an absent listener does nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            registry.onListenersEmpty();
        }
    }

    public ReceiverMenuSpanHelper(Context context) {
        primary = context;
    }

    public int getSpanCount() { return 1; }

    /**
     * Returns the column where item pos starts by replaying the widths of every earlier item: a
     * row that fills exactly resets to column 0, and an item that overflows wraps and starts the
     * next row at its own width. Example with spanCount 3 and widths 2, 2, 1: item 0 ends at 2,
     * item 1 overflows and wraps to end at 2, so item 2 starts at column 2.
     */
    public int getSpanIndex(int pos, int spanCount) {
        int consumed, currentSize, spanWidth = getSpanSize(pos);
        int res = 0;
        // An item as wide as the whole grid always starts at column 0.
        if (spanWidth == spanCount) {
            return 0;
        }

        for (int i = 0; i < pos; ++i) {

            currentSize = getSpanSize(i);
            consumed = res + currentSize;
            if (consumed == spanCount) {
                consumed = 0;
            } else if (consumed > spanCount) {
                consumed = currentSize;
            }
            res = consumed;
        }

        // If item pos does not fit in the columns left on the current row, it wraps to column 0.
        res = res + spanWidth <= spanCount ? res : 0;
        return res;
    }

    /**
     * Counts how many row breaks happen before item pos, using the same wrapping rules as
     * getSpanIndex. With spanCount 3 and widths 2, 2, 1, item 1 overflows the first row, so item 2
     * is in group 1.
     */
    public int getSpanGroupIndex(int pos, int spanCount) {
        int currentSize, row, col, consumed, spanSize = getSpanSize(pos), res = 0;
        row = col = 0;
        while (row < pos) {
            currentSize = getSpanSize(row);
            consumed = col + currentSize;
            if (consumed == spanCount) {
                col = 0;
                res++;
            } else if (consumed > spanCount) {
                res++;
                col = currentSize;
            } else {
                col = consumed;
            }
            ++row;
        }

        // Item pos itself starts a new row when it does not fit after the current column.
        if (col + spanSize > spanCount) {
            res++;
        }

        return res;
    }

    /**
     * Sets up two SparseIntArrays; clearCache empties only primary.
     */
    public ReceiverMenuSpanHelper() {
        primary = new SparseIntArray();
        secondary = new SparseIntArray();
    }

    @Override
    public ModelLoader buildLoader(LoaderRegistry registry) {
        Class clz = (Class) secondary;
        // Builds a FileModelLoader from the Context in primary and two registry loaders, one from
        // File and one from Uri, both producing clz.
        return new FileModelLoader((Context) primary, registry.build(File.class, clz), registry.build(Uri.class, clz), clz);
    }

    public void reset() { }

    /**
     * Returns the same wrapper for the same SupportMenuItem by caching it in secondary; any other
     * MenuItem is returned unchanged and not cached.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) item;
            // The wrapper cache is created lazily on first use.
            if ((SimpleArrayMap) secondary == null) {
                secondary = new SimpleArrayMap(0);
            }
            MenuItem wrapper = (MenuItem) ((SimpleArrayMap) secondary).get(supportMenuItem);
            if (wrapper == null) {
                wrapper = new MenuItemWrapper((Context) primary, supportMenuItem);
                ((SimpleArrayMap) secondary).put(supportMenuItem, wrapper);
            }
            return wrapper;
        }
        return item;
    }
}
