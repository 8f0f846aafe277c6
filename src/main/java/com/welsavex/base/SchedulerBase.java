/*
 * Runs tasks on a single-thread ScheduledThreadPoolExecutor built from the given factory. schedule
 * refuses work once the scheduler is disposed and returns an empty disposable. Otherwise
 * scheduleTask wraps the task in a ScheduledRunnable, optionally registers it with a container,
 * and submits or delays it. dispose marks the scheduler disposed and shuts the executor down.
 */
package com.welsavex.base;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.schedulers.ScheduledRunnable;

public class SchedulerBase extends BaseScheduler {

    public volatile boolean disposed;
    public final ScheduledThreadPoolExecutor executor;

    public SchedulerBase(ThreadFactory threadFactory) {
        boolean removeOnCancel = Flags.REMOVE_ON_CANCEL;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // Flags.REMOVE_ON_CANCEL decides whether a cancelled delayed task leaves the queue at
        // once.
        scheduledThreadPoolExecutor.setRemoveOnCancelPolicy(Flags.REMOVE_ON_CANCEL);
        executor = scheduledThreadPoolExecutor;
    }

    @Override // com.welsavex.base.BaseScheduler
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleTask(runnable, j, timeUnit, null);
    }

    @Override // com.welsavex.base.BaseScheduler
    public final void execute(ScheduledTask task) {
        // Passes zero delay, so scheduleTask submits the task right away and the null time unit is
        // never read.
        schedule(task, 0L, null);
    }

    public final ScheduledRunnable scheduleTask(Runnable runnable, long j, TimeUnit timeUnit, DisposableContainer canceller) {
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, canceller);
        // If the container refuses the task, as a disposed container does, nothing is submitted.
        // The unstarted ScheduledRunnable is still returned.
        if (canceller == null || canceller.add(scheduledRunnable)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor;
            try {
                scheduledRunnable.setFuture(j <= 0L ? scheduledThreadPoolExecutor.submit((Callable) scheduledRunnable) : scheduledThreadPoolExecutor.schedule((Callable) scheduledRunnable, j, timeUnit));
            } catch (RejectedExecutionException e) {
                // A rejection, as after shutdownNow, undoes the container registration and reports
                // the error instead of throwing.
                if (canceller != null) {
                    canceller.remove(scheduledRunnable);
                }
                MiscUtils.reportUndeliverableError(e);
            }
        }
        return scheduledRunnable;
    }

    @Override // com.welsavex.base.Disposable
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts the running task and drops the queued ones. Any later
            // submission to the executor is rejected.
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
