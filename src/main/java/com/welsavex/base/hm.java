/*
 * Keeps at most one dm per AtomicReference and lets it be disposed exactly once, even when threads
 * race. setOnce relies on compare-and-set and dispose on getAndSet, so a resource that arrives
 * late is disposed instead of leaked.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReference;

/** Helpers for an AtomicReference that holds a dm; DISPOSED marks it disposed for good. */
public enum hm implements dm {
    DISPOSED;

    @Override
    public void dispose() {
        // The marker itself has nothing to release.
    }

    /**
     * Stores d when field is empty and returns true. Otherwise d is disposed and false returned; a
     * second dm (not after disposal) is reported as a protocol violation.
     */
    public static boolean setOnce(AtomicReference field, dm d) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        // A slot already marked DISPOSED is the expected race with disposal; only an earlier live
        // dm counts as a violation.
        if (field.get() != DISPOSED) {
            qg.i(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /** Marks field disposed and disposes what it held; false when it already was disposed. */
    public static boolean dispose(AtomicReference field) {
        // The plain read skips the atomic swap when the slot is already disposed. The swap's
        // result is checked again because another thread may have disposed the slot in between.
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((dm) current).dispose();
                }
                return true;
            }
        }
        return false;
    }
}
