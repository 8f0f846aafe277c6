/*
 * Checks that a context was set, then returns a component whose supplier creates its
 * TransportRuntime lazily, once per built component. A one-element array serves both as the cached
 * slot and as the lock, so concurrent first calls still create just one runtime.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.SystemClock;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executors;

/**
 * Builds the RuntimeComponent once context is set. The runtime is made on the first get and the
 * same one is handed out after that; it uses the wall clock, the uptime clock, the io scheduler
 * and one background executor.
 */
public final class RuntimeComponentBuilder {
    /**
     * Stored at construction, but build does not read it.
     */
    public final int kind;
    public Context context;

    public RuntimeComponentBuilder(int kind) {
        this.kind = kind;
    }

    public RuntimeComponent build() {
        if (this.context == null) {
            throw new IllegalStateException("context must be set");
        }
        // Each call to build gets a fresh slot, so two components built from the same builder hold
        // separate runtimes.
        final TransportRuntime[] runtime = new TransportRuntime[1];
        return new RuntimeComponent(this.context, () -> {
            // Holding the lock around both the check and the creation stops two threads from each
            // seeing null and building twice.
            synchronized (runtime) {
                if (runtime[0] == null) {
                    ExecutorBundle bundle = new ExecutorBundle(Executors.newSingleThreadExecutor(), null, null, null);
                    runtime[0] = new TransportRuntime(System::currentTimeMillis, SystemClock::elapsedRealtime, new Tag2() {
                    }, new TaskScheduler(Schedulers.io()), bundle);
                }
                return runtime[0];
            }
        });
    }
}
