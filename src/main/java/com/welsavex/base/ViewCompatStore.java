/*
 * One shared WeakHashMap whose entries go away once their key view is garbage collected. It is not
 * thread-safe.
 */
package com.welsavex.base;

import java.util.WeakHashMap;

/** Per-view data kept without holding the views alive. */
public final class ViewCompatStore {
    private ViewCompatStore() {
    }

    public static final WeakHashMap weakViews = new WeakHashMap();
}
