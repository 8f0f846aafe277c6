package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A timer: after the delay it emits 0L on the scheduler, then completes. Built with a scheduler
 * alone, it fires as soon as the scheduler runs it.
 */
public class ScheduledSource extends Observable2 {
    public final long delay;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public ScheduledSource(TaskScheduler scheduler) {
        this(0L, TimeUnit.MILLISECONDS, scheduler);
    }

    public ScheduledSource(long delay, TimeUnit unit, TaskScheduler scheduler) {
        this.delay = Math.max(delay, 0L);
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * Unlike subscribeOn and observeOn, the scheduler here is not checked for null.
     */
    public static ScheduledSource timer(long j, TimeUnit timeUnit, TaskScheduler scheduler) {
        Objects.requireNonNull(timeUnit, "unit is null");
        return new ScheduledSource(j, timeUnit, scheduler);
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        DisposableSlot task = new DisposableSlot();
        Disposable handle = Disposable.fromRunnable(() -> DisposeHelper.dispose(task));
        observer.onSubscribe(handle);
        DisposeHelper.setOnce(task, scheduler.schedule(() -> {
            if (!handle.isDisposed()) {
                observer.onNext(0L);
                observer.onComplete();
            }
        }, delay, unit));
    }
}
