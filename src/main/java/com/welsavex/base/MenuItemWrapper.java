/*
 * Adapts a support menu item to the framework MenuItem type and caches wrappers for other support
 * items, so within one wrapper the same item always maps to the same wrapper.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

/**
 * A framework MenuItem view of a support menu item. wrapItem gives the same kind of view for any
 * other item handed to its listeners: support items are wrapped once and the wrapper is reused;
 * other items pass through.
 */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public final Context context;
    public SimpleArrayMap wrappers;

    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
        this.context = context;
    }

    public final MenuItem wrapItem(MenuItem item) {
        // Framework-only items need no adapting and are returned as they are.
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }
        if (wrappers == null) {
            // The map is made on first use, so a wrapper that never sees a support item allocates
            // nothing.
            wrappers = new SimpleArrayMap();
        }
        MenuItem wrapper = (MenuItem) wrappers.get(item);
        if (wrapper == null) {
            wrapper = new MenuItemWrapper(context, (SupportMenuItem) item);
            // The map is keyed by the item itself, so a later call for that item returns this same
            // wrapper.
            wrappers.put(item, wrapper);
        }
        return wrapper;
    }
}
