/*
 * Thread-safe SimplePool: acquire and release both run under the same lock object, so concurrent
 * callers never interleave inside the pool.
 */
package com.welsavex.base;

public final class SynchronizedObjectPool extends androidx.core.util.Pools.SimplePool {
    public final Object lock = new Object();

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(Object instance) {
        // Null instances are rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
