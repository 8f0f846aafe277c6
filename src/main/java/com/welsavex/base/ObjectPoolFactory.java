/*
 * Glide LruCache keyed by PoolKey that, on eviction, offers the evicted key back to the shared
 * PoolKey.POOL deque, under that deque's lock, for reuse.
 */
package com.welsavex.base;

import java.util.ArrayDeque;

public final class ObjectPoolFactory extends com.bumptech.glide.util.LruCache {
    @Override
    public void onItemEvicted(Object obj, Object obj2) {
        PoolKey poolKey = (PoolKey) obj;
        ArrayDeque arrayDeque = PoolKey.POOL;
        synchronized (arrayDeque) {
            arrayDeque.offer(poolKey);
        }
    }

    public ObjectPoolFactory(long size) {
        super(size);
    }
}
