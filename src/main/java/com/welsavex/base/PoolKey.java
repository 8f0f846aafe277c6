/*
 * Reusable key wrapper: obtain takes a key from a shared pool or makes a new one and sets its
 * value. Equality and hashing follow that value.
 */
package com.welsavex.base;

import java.util.ArrayDeque;

public final class PoolKey {

    /**
     * Access to the pool is synchronized on the deque itself.
     */
    public static final ArrayDeque POOL;
    public Object value;

    static {
        // reading the table makes sure CharTables is initialized first
        char[] chars = CharTables.CHARS;
        POOL = new ArrayDeque<>(0);
    }

    public static PoolKey obtain(Object obj) {
        ArrayDeque pool = POOL;
        PoolKey key;
        synchronized (pool) {
            // poll returns null on an empty pool, which creates a new key below.
            key = (PoolKey) pool.poll();
        }
        if (key == null) {
            key = new PoolKey();
        }
        key.value = obj;
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PoolKey) {
            PoolKey key = (PoolKey) obj;
            // value must not be null here, or this call throws.
            if (value.equals(key.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
