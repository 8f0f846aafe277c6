/*
 * Keeps completion state and pending listeners under one private lock. Each completing call marks
 * the task inside the lock, then calls notifyListeners outside it. notifyListeners copies and
 * clears the list, so every queued listener runs once and never while the lock is held.
 */
package com.welsavex.base;

import java.util.ArrayList;

/**
 * A task completed once, with a result, an exception or by cancellation. Completion listeners run
 * on the completing thread, or at once when the task has already completed.
 */
public final class TaskImpl {
    private final Object lock = new Object();
    private final ArrayList listeners = new ArrayList();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        synchronized (lock) {
            // Unlike trySetCanceled, a second completion here throws IllegalStateException rather
            // than returning false.
            checkNotComplete();
            this.result = result;
            complete = true;
        }
        notifyListeners();
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            checkNotComplete();
            this.exception = exception;
            complete = true;
        }
        notifyListeners();
    }

    /** Cancels the task unless it has completed; returns whether it did. */
    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        notifyListeners();
        return true;
    }

    public void addCompletionListener(TaskCompletionListener listener) {
        synchronized (lock) {
            // The check and the add share the lock, so a listener added while another thread
            // completes the task is either queued before the snapshot or run directly, and is
            // never missed.
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Runs on the caller's thread, since the task has already completed.
        listener.onComplete(this);
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void notifyListeners() {
        ArrayList waiting;
        synchronized (lock) {
            waiting = new ArrayList(listeners);
            listeners.clear();
        }
        for (int i = 0; i < waiting.size(); i++) {
            ((TaskCompletionListener) waiting.get(i)).onComplete(this);
        }
    }
}
