/*
 * Holds a lifecycle owner together with the AdapterWrapper observer tied to it, both fixed at
 * construction; each subclass answers isEnabled by its own rule.
 */
package com.welsavex.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * Pairs an observer with the lifecycle owner it observes for; isEnabled tells whether the
 * observer should receive values now.
 */
public abstract class BaseCollector {
    public final LifecycleOwner lifecycleOwner;
    public final AdapterWrapper observer;

    public BaseCollector(LifecycleOwner lifecycleOwner, AdapterWrapper observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    public abstract boolean isEnabled();
}
