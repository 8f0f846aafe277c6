/*
 * Mutable preference map guarded by a frozen flag. b writes or removes an entry only while the
 * flag is unset.
 */
package com.welsavex.base;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preferences that can still be changed: a maps each FJ key to its value, and b is set once they
 * have been handed back, after which any change throws.
 */
public final class dF {
    public final Map a;
    public final AtomicBoolean b;

    public dF() {
        // The default is an empty, insertion-ordered map that is not frozen.
        this(new LinkedHashMap(), false);
    }

    public dF(Map values, boolean frozen) {
        this.a = values;
        this.b = new AtomicBoolean(frozen);
    }

    /** Stores value under key; a null value removes the key. */
    public final void b(FJ key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The flag is read at each write. Once it is set, every later write throws, while reads of
        // the map are unaffected.
        if (this.b.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        if (value == null) {
            this.a.remove(key);
        } else {
            this.a.put(key, value);
        }
    }
}
