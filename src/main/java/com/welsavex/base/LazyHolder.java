/*
 * Computes a value lazily with double-checked locking. A private sentinel marks the unset state,
 * so a null result still counts as computed.
 */
package com.welsavex.base;

import kotlin.jvm.functions.Function0;

/**
 * A value computed by initializer on the first getValue, at most once even across threads; the
 * initializer is dropped afterwards.
 */
public final class LazyHolder {
    /**
     * A private marker rather than null, so an initializer that returns null is not run again.
     */
    private static final Object UNSET = new Object();

    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    public final Object getValue() {
        // Fast path: one volatile read and no lock once the value is set.
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock, so a thread that lost the race does not run the
            // initializer a second time.
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                // Cleared only after a successful call; if the initializer throws, the value stays
                // unset and the next getValue tries again.
                this.initializer = null;
            }
            return this.value;
        }
    }

    public final boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        // Reading through isInitialized never runs the initializer.
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
