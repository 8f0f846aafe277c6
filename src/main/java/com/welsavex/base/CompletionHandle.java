/*
 * Pairs a job with the handler it registered so the registration can be undone. dispose passes
 * handler back to JobBase.removeHandler; with NONE, job is null and dispose does nothing, so
 * callers can dispose without checking.
 */
package com.welsavex.base;

/**
 * A completion handler installed on a job; dispose removes it. NONE stands for a handler that was
 * never installed.
 */
public final class CompletionHandle {
    public static final CompletionHandle NONE = new CompletionHandle(null, null);

    public final JobBase job;
    public final Object handler;

    public CompletionHandle(JobBase job, Object handler) {
        this.job = job;
        this.handler = handler;
    }

    public final void dispose() {
        if (this.job != null) {
            this.job.removeHandler(this.handler);
        }
    }
}
