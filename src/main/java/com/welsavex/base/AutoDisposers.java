/*
 * Checks the scope for null up front, so a missing scope fails here rather than later, and wraps
 * it in a LifecycleHolder.
 */
package com.welsavex.base;

import java.util.Objects;

/** Entry point of the scope binding, as AutoDispose.autoDisposable. */
public final class AutoDisposers {
    private AutoDisposers() {
    }

    public static LifecycleHolder bind(LifecycleScope scope) {
        Objects.requireNonNull(scope, "provider == null");
        return new LifecycleHolder(scope);
    }
}
