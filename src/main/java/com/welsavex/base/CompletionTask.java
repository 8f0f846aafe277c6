/*
 * Holds a one-time outcome for threads waiting on done: a setter stores its value in a volatile
 * field, then counts the latch to zero. After that either setter throws IllegalStateException, so
 * the first call decides the outcome.
 */
package com.welsavex.base;

import java.util.concurrent.CountDownLatch;

/** A task completed once from outside, with a result or an exception. */
public final class CompletionTask implements TaskSource {
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile Object result;
    public volatile Exception exception;

    @Override
    public void setResult(Object result) {
        if (done.getCount() == 0) {
            throw new IllegalStateException("Task is already complete");
        }
        // Storing before countDown means a thread returning from done.await() already sees the
        // value.
        this.result = result;
        done.countDown();
    }

    @Override
    public void setException(Exception e) {
        if (done.getCount() == 0) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = e;
        done.countDown();
    }
}
