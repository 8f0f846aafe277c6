/*
 * Computes a value from its initializer on the first getValue call and caches it, using
 * compare-and-set on the value field instead of a lock.
 */
package com.welsavex.base;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements FormatHolder, Serializable {
    public volatile Object value;
    public volatile ValueSource initializer;

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "");

    @Override
    public final Object getValue() {
        Object old = value;
        Object o = LruBitmapPool.UNINITIALIZED;
        if (old != o) {
            return old;
        }
        ValueSource ini = this.initializer;
        if (ini != null) {
            // Threads that race here may each run the initializer; only the first compare-and-set
            // stores its result, and every other thread returns that stored value.
            Object newValue = ini.getValue2();
            while (!VALUE_UPDATER.compareAndSet(this, o, newValue)) {
                // another thread already published a value
                if (VALUE_UPDATER.get(this) != o) {
                    return this.value;
                }
            }

            // Dropping the initializer after the value is published lets it be garbage collected;
            // a later reader that sees null takes the else branch and returns the stored value.
            this.initializer = null;
            return newValue;
        } else {
            return this.value;
        }
    }


    @Override
    public final String toString() {
        Object local = this.value;
        // Reads the field directly, so printing never triggers initialization.
        return local != LruBitmapPool.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
