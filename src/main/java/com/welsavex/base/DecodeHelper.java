/*
 * Mutable set of per-load settings that the caller fills in before fetchers read them; getLoadPath
 * needs context to be set, or it throws NullPointerException.
 */
package com.welsavex.base;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;

/** The settings of one load that its fetcher generators read. */
public final class DecodeHelper {
    public DecodeContext context;
    public int width;
    public int height;
    public DecodeOptions options;
    public Priority priority;
    public Key signature;
    public DiskCacheProvider diskCacheProvider;

    /** How data of dataClass is decoded for this load, or null when it cannot be. */
    public Object getLoadPath(Class dataClass) {
        // The lookup goes through the registry on every call; nothing is cached here.
        return context.getRegistry().getLoadPath(dataClass);
    }
}
