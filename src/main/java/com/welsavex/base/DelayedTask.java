/*
 * A task ordered by its nanos deadline that can sit in one DelayedTaskQueue and be cancelled as an
 * RxJava Disposable. enqueue takes the task lock and then the queue lock, moves the queue's
 * timeNow forward and adds the task; dispose takes the same two locks in the same order, removes
 * the task and stores the FileUriUtils.DISPOSED sentinel in _heap. Once disposed, enqueue refuses
 * the task and setHeap throws.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 延迟任务
 */
public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    /**
     * Deadline in nanoseconds; compareTo orders tasks by it, and enqueue may raise it to the
     * queue's timeNow.
     */
    public long nanos;

    /**
     * Holds either the owning queue or the DISPOSED sentinel; it is volatile so isDisposed can
     * read it without taking the lock.
     */
    private volatile Object _heap;

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = _heap;
            if (heap == FileUriUtils.DISPOSED)
                return;
            DelayedTaskQueue schedulingHeap = heap instanceof DelayedTaskQueue ? (DelayedTaskQueue) heap : null;
            if (schedulingHeap != null) {
                synchronized (schedulingHeap) {
                    if ((_heap instanceof SyncHeap ? (SyncHeap) _heap : null) != null)
                        schedulingHeap.removeAt(sequence);
                }
            }
            // Set even when the task was never queued, so a later enqueue returns 2 and setHeap
            // throws.
            _heap = FileUriUtils.DISPOSED;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this._heap == FileUriUtils.DISPOSED;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Delayed[nanos=");
        stringBuilder.append(nanos);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Records the owning queue; throws IllegalArgumentException once the task is disposed, so a
     * cancelled task cannot be attached again.
     */
    public final void setHeap(DelayedTaskQueue heap) {
        if (!(_heap != FileUriUtils.DISPOSED)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        _heap = heap;
    }

    /**
     * Passed to the queue's removeAt when the task is disposed.
     */
    public int sequence;

    /**
     * Returns 0 when the task was added, 1 when the event loop's IS_COMPLETED flag is non-zero,
     * and 2 when this task is already disposed.
     */
    public final int enqueue(long delayedTime, DelayedTaskQueue delayedTaskQueue,
                             DelayedEventLoop schedule) {
        synchronized (this) {
            if (_heap == FileUriUtils.DISPOSED) {
                return 2;
            } else {
                synchronized (delayedTaskQueue) {
                    DelayedTask firstTask = delayedTaskQueue.tasks == null ? null : delayedTaskQueue.tasks[0];
                    if (DelayedEventLoop.IS_COMPLETED.get(schedule) != 0) {
                        return 1;
                    } else {
                        // Example: head deadline 500, delayedTime 300 and timeNow 200 give
                        // nextTime 300, so timeNow becomes 300; a task with nanos 250 is then
                        // raised to 300.
                        long nextTime;
                        if (firstTask == null) {
                            nextTime = delayedTaskQueue.timeNow = delayedTime;
                        } else {
                            nextTime = firstTask.nanos;
                            // Times are compared by the sign of their difference, so they still
                            // order correctly across long overflow as long as they are less than
                            // 2^63 apart.
                            if (nextTime - delayedTime >= 0L) {
                                nextTime = delayedTime;
                            }

                            if (nextTime - delayedTaskQueue.timeNow > 0L) {
                                delayedTaskQueue.timeNow = nextTime;
                            }
                        }

                        if (this.nanos - delayedTaskQueue.timeNow < 0L) {
                            this.nanos = delayedTaskQueue.timeNow;
                        }

                        delayedTaskQueue.addTask(this);
                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Example: nanos 10 against 20 gives -1. other must be a DelayedTask, or the cast throws
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        long ownNanos = this.nanos;
        long otherNanos = ((DelayedTask) other).nanos;
        long difference = ownNanos - otherNanos;
        if (difference > 0L) {
            return 1;
        } else {
            return difference < 0L ? -1 : 0;
        }
    }
}
