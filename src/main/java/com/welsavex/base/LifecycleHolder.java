/*
 * Pairs a LifecycleScope, fixed at construction, with a mutable baseAdapter slot that other code
 * sets later.
 */
package com.welsavex.base;

/** Binds subscriptions to a scope: observers built with its scope are disposed when it ends. */
public final class LifecycleHolder {
    public final LifecycleScope scope;
    /** The list binder whose adapter a RangeChangeNotifier sends its batched ranges to. */
    public Object baseAdapter;

    public LifecycleHolder(LifecycleScope scope) {
        this.scope = scope;
    }
}
