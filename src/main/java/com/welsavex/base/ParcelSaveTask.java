/*
 * Wraps one draft save as a Callable so that it can run off the main thread.
 */
package com.welsavex.base;

import android.os.Parcelable;

import java.util.concurrent.Callable;

/** Background write of an editor draft (ParcelCache.saveParcelable); emits Unit when done. */
public final class ParcelSaveTask implements Callable {
    public final ParcelCache cache;
    public final Parcelable data;
    public final String id;

    public ParcelSaveTask(ParcelCache cache, Parcelable data, String id) {
        this.cache = cache;
        this.data = data;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        // An exception from the save leaves call without a result, so the caller sees the failure
        // instead of Unit.
        ParcelCache.saveParcelable(data, id);
        return kotlin.Unit.INSTANCE;
    }
}
