/*
 * Abstract disposable scheduler whose execute runs a task by scheduling it with zero delay.
 */
package com.welsavex.base;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseScheduler implements Disposable {
    public abstract Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit);

    public void execute(ScheduledTask task) {
        schedule(task, 0L, TimeUnit.NANOSECONDS);
    }
}
