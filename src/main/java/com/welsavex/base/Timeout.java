/*
 * Holds an I/O time limit in public fields that callers set directly. throwIfReached is the only
 * check, and the clear methods return this so calls can be chained.
 */
package com.welsavex.base;

import java.io.InterruptedIOException;

/**
 * Time limit of an I/O operation: an optional deadline (System.nanoTime based) and a per-call
 * timeout. NONE never times out and ignores changes.
 */
public class Timeout {
    /**
     * NONE replaces the check with an empty body, so it throws neither on interrupt nor on any
     * deadline.
     */
    public static final Timeout NONE = new Timeout() {
        @Override
        public void throwIfReached() {
        }
    };

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    /** Throws when the thread is interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting before comparing keeps the test right even if nanoTime wraps: a deadline of
        // 1000 with now at 1200 gives -200, which throws.
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
