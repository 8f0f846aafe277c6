/*
 * A LifecycleOwner backed by its own LifecycleRegistry, plus counters and flags that outside code
 * updates to drive app-wide lifecycle events.
 */
package com.welsavex.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Lifecycle of the whole app: counts of started and resumed activities; DispatchRunnable2 kind 17
 * sends the delayed ON_PAUSE / ON_STOP once those counts reach 0.
 */
public class AppLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    /**
     * Both flags start true, matching counts of 0 before any activity has started.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
