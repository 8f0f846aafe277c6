/*
 * Exposes one static map with weak keys under three field names, so an entry written through any
 * name is seen through the other two.
 */
package com.welsavex.base;

import java.util.WeakHashMap;

/**
 * Per-view data kept without holding the views alive (androidx ViewCompat's view map). The three
 * names are the same map.
 */
public final class ViewTagStore {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap map = tags;
    public static final WeakHashMap tagMap = tags;

    private ViewTagStore() {
    }
}
