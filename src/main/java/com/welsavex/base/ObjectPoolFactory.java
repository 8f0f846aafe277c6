package com.welsavex.base;

import java.util.ArrayDeque;

public final class ObjectPoolFactory extends ObjectPoolBase {
    @Override
    public void onItemEvicted(Object obj, Object obj2) {
        PoolKey poolKey = (PoolKey) obj;
        ArrayDeque arrayDeque = PoolKey.pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(poolKey);
        }
    }

    public ObjectPoolFactory(long size) {
        super(size);
    }
}
