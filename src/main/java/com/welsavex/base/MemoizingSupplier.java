/*
 * Calls the delegate once and caches its result for every later get(). If the delegate throws,
 * nothing is cached and the next call tries again.
 */
package com.welsavex.base;

import java.util.Objects;

public final class MemoizingSupplier implements Supplier2 {
    public volatile Supplier2 delegate;
    /**
     * The volatile write of this flag comes after value is set, so it publishes value to threads
     * that skip the lock.
     */
    public volatile boolean initialized;
    public Object value;

    @Override // com.welsavex.base.Supplier2
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Objects.requireNonNull(this.delegate);
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    // The delegate is dropped after use so it can be garbage-collected; toString
                    // also relies on null here to tell that the value is ready.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    /**
     * Shows the delegate before the first get() and the cached value after it, e.g.
     * Suppliers.memoize(<supplier that returned 42>).
     */
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
