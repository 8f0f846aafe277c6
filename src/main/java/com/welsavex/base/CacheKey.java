package com.welsavex.base;

import com.bumptech.glide.load.Key;

/** The key of a source in the disk cache. */
public interface CacheKey extends Key {
}
