/*
 * Forwarders for scope building: from returns a bare LifecycleScope through LifecycleScopes, and
 * scopeOf returns the LifecycleHolder that LifecycleBinder.bind builds.
 */
package com.welsavex.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Scope building under the names some callers use (LifecycleScopes.from, LifecycleBinder.bind). */
public final class LifecycleUtil {
    private LifecycleUtil() {
    }

    public static LifecycleScope from(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return LifecycleScopes.from(owner, untilEvent);
    }

    public static LifecycleHolder scopeOf(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return LifecycleBinder.bind(owner, untilEvent);
    }
}
