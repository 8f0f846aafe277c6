package com.welsavex.base;

import com.bumptech.glide.load.engine.cache.DiskCache;

/** Gives the disk cache, created on first use. */
public interface DiskCacheProvider {
    DiskCache getDiskCache();
}
