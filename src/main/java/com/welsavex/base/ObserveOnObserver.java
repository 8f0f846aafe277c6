/*
 * Moves events from the upstream's thread to a scheduler. onNext, onError and onComplete only
 * queue a signal, and the signal that raises the inherited counter from 0 schedules run, which
 * drains the queue to the downstream. The counter tracks pending wakeups, so at most one drain is
 * active at a time. dispose stops delivery and disposes the upstream.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The observeOn observer: queues the upstream's events and hands them, in order, to the
 * downstream from a task on the scheduler. onSubscribe is passed on at once, on the caller's thread.
 */
public final class ObserveOnObserver extends AtomicInteger implements Subscriber2, Disposable, Runnable {
    /**
     * Completion sentinel; errors travel wrapped in the private ErrorSignal, so no ordinary value
     * can be taken for a terminal signal.
     */
    private static final Object COMPLETE = new Object();

    public final Subscriber2 downstream;
    public final TaskScheduler scheduler;
    private final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    private final DisposableSlot upstream = new DisposableSlot();
    private volatile boolean disposed;
    /**
     * Read and written only inside run, which never overlaps itself, so it needs no volatile.
     */
    private boolean done;

    public ObserveOnObserver(Subscriber2 downstream, TaskScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable, so the downstream receives onSubscribe once.
        if (DisposableHelper.setOnce(upstream, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        enqueue(t);
    }

    @Override
    public void onError(Throwable t) {
        enqueue(new ErrorSignal(t));
    }

    @Override
    public void onComplete() {
        enqueue(COMPLETE);
    }

    private void enqueue(Object signal) {
        if (disposed) {
            return;
        }
        queue.offer(signal);
        // Only the increment from 0 schedules a drain; three quick signals raise the counter to 3
        // but schedule run once.
        if (getAndIncrement() == 0) {
            scheduler.schedule(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        for (;;) {
            Object signal;
            while ((signal = queue.poll()) != null) {
                // After a terminal signal or dispose, the rest of the queue is dropped, for
                // example values queued after onComplete.
                if (disposed || done) {
                    queue.clear();
                    break;
                }
                if (signal == COMPLETE) {
                    done = true;
                    downstream.onComplete();
                } else if (signal instanceof ErrorSignal) {
                    done = true;
                    downstream.onError(((ErrorSignal) signal).error);
                } else {
                    downstream.onNext(signal);
                }
            }
            // Subtracts the wakeups already handled. With three signals queued before run, one
            // pass delivers all three, addAndGet(-1) gives 2, a second empty pass runs, and
            // addAndGet(-2) gives 0, so run returns. A signal that arrives mid-drain is picked up
            // by the loop, not by a new scheduled run.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // The check makes repeated calls do nothing; a run in progress sees disposed and clears
        // the queue.
        if (!disposed) {
            disposed = true;
            DisposableHelper.dispose(upstream);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    private static final class ErrorSignal {
        final Throwable error;

        ErrorSignal(Throwable error) {
            this.error = error;
        }
    }
}
