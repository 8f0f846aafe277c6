/*
 * watch runs a callback once when the lifecycle reaches endEvent or ON_DESTROY. Each watch shares
 * one AtomicBoolean among the observer, the registration task and the returned Disposable.
 * Whichever sets it first wins, so the callback runs at most once. Observers are added and removed
 * only on the main thread, as androidx Lifecycle requires.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A scope that ends when the lifecycle reaches endEvent (or is destroyed); subscriptions bound to
 * it through ScopedObserver are disposed then.
 */
public final class LifecycleScope {
    /**
     * Posts registration and removal to the main thread when watch or dispose is called from
     * another thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Lifecycle lifecycle;
    public final Lifecycle.Event endEvent;

    public LifecycleScope(Lifecycle lifecycle, Lifecycle.Event endEvent) {
        this.lifecycle = lifecycle;
        this.endEvent = endEvent;
    }

    /**
     * Runs onEnd once, on the main thread, when the scope ends; at once if the lifecycle is
     * already destroyed. Disposing the result stops the watch.
     */
    public Disposable watch(Runnable onEnd) {
        AtomicBoolean finished = new AtomicBoolean();
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // compareAndSet settles a race between the end event and a dispose. The observer
                // removes itself so it is not kept after the scope ends.
                if ((event == endEvent || event == Lifecycle.Event.ON_DESTROY) && finished.compareAndSet(false, true)) {
                    lifecycle.removeObserver(this);
                    onEnd.run();
                }
            }
        };
        Runnable register = () -> {
            // Registration may have been posted; if dispose ran first, finished is already true
            // and nothing is added.
            if (finished.get()) {
                return;
            }
            // An observer added to a destroyed lifecycle would never see ON_DESTROY, so the end
            // runs here directly.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                if (finished.compareAndSet(false, true)) {
                    onEnd.run();
                }
                return;
            }
            lifecycle.addObserver(observer);
        };
        onMain(register);
        return Disposable.fromRunnable(() -> {
            if (finished.compareAndSet(false, true)) {
                onMain(() -> lifecycle.removeObserver(observer));
            }
        });
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
