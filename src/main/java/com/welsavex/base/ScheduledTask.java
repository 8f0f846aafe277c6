/*
 * An abstract Runnable carrying two mutable fields set at construction; subclasses supply run and
 * may read the time and context.
 */
package com.welsavex.base;

/**
 * A unit of work handed to a scheduler: when it was submitted and the context it runs in.
 */
public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public FixedValueResolver taskContext;

    public ScheduledTask(long submissionTime, FixedValueResolver taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
