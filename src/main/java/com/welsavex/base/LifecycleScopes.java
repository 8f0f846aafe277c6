/*
 * Reads the owner's lifecycle once, at call time, and pairs it with the event that ends the scope.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Builds lifecycle scopes. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** The scope of owner that ends at the given event. */
    public static LifecycleScope from(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return new LifecycleScope(owner.getLifecycle(), untilEvent);
    }
}
