/*
 * Tracks completion in a volatile int that a field updater changes atomically: 0 while running, 1
 * after setCompleted, and nothing sets it back to 0. The updater finds the field by the name
 * _isCompleted, so the field must keep that name and stay a volatile int.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * An event loop that also runs delayed tasks. Once completed (IS_COMPLETED reads 1) it accepts no
 * more tasks.
 */
public abstract class DelayedEventLoop {
    public static final AtomicIntegerFieldUpdater IS_COMPLETED = AtomicIntegerFieldUpdater.newUpdater(DelayedEventLoop.class, "_isCompleted");

    private volatile int _isCompleted;

    public final boolean isCompleted() {
        return IS_COMPLETED.get(this) != 0;
    }

    public final void setCompleted() {
        IS_COMPLETED.set(this, 1);
    }
}
