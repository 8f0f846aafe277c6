/*
 * Wraps the API 31 RemoteViews constructor that takes a map from size to layout.
 */
package com.welsavex.base;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

/** Joins RemoteViews made for several sizes (in dp) into the size-mapped RemoteViews of API 31+. */
public final class ViewRemoteMerger {
    private ViewRemoteMerger() {
    }

    @SuppressWarnings("unchecked")
    public static RemoteViews merge(Map viewsBySize) {
        // The map is not checked here: its keys must be SizeF and its values RemoteViews.
        return new RemoteViews((Map<SizeF, RemoteViews>) viewsBySize);
    }
}
