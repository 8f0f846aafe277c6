/*
 * Static helpers for building a fixed item list for a RemoteViews collection on API 31 and up.
 * Callers create a builder, add each row with its id, build it and pass the result to setItems.
 * The annotation lets lint flag any call that is not guarded by an API level check.
 */
package com.welsavex.base;

import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.welsavex.pixmoji.R;

/** RemoteViews collection items (API 31+) for the special-days widget's list. */
@RequiresApi(Build.VERSION_CODES.S)
public final class RemoteCollections {
    private RemoteCollections() {
    }

    public static RemoteViews.RemoteCollectionItems.Builder newItemsBuilder() {
        // Rows of one layout; positions are the ids and do not stay stable across updates.
        return new RemoteViews.RemoteCollectionItems.Builder().setViewTypeCount(1).setHasStableIds(false);
    }

    public static void addItem(RemoteViews.RemoteCollectionItems.Builder builder, long id, RemoteViews view) {
        builder.addItem(id, view);
    }

    /** The items become the list_view's rows. */
    public static void setItems(RemoteViews views, RemoteViews.RemoteCollectionItems items) {
        // Passing items rather than an intent puts the rows inside the RemoteViews, so no
        // RemoteViewsService is involved in filling the list.
        views.setRemoteAdapter(R.id.list_view, items);
    }
}
