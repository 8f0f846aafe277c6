/*
 * Lists what an editor presenter offers for handing over parked results: a state object and one
 * delivery method for each kind of parked value.
 */
package com.welsavex.base;

import android.net.Uri;

import java.util.List;

/**
 * An editor presenter that takes, once its stored pages are loaded, what arrived meanwhile
 * (DispatchRunnable2 16: PendingItems, 24: PendingUris held by getPendingState()).
 */
public interface PendingResultDispatcher {
    Object getPendingState();

    void deliverItem(Object item);

    void deliverList(List list, Integer insertPos);

    void deliverExtras(List list);

    void deliverUris(List list, Integer insertPos);

    void deliverUri(Uri uri);
}
