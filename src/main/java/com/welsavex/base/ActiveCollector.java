/*
 * A BaseCollector whose isEnabled check is fixed to return true, built from a lifecycle owner and
 * an adapter.
 */
package com.welsavex.base;

public final class ActiveCollector extends BaseCollector {
    public ActiveCollector(androidx.lifecycle.LifecycleOwner lifecycleOwner, AdapterWrapper observer) {
        super(lifecycleOwner, observer);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
