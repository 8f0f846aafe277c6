/*
 * Adapts a plain Runnable into a ScheduledTask that carries a submission time and a task context.
 */
package com.welsavex.base;

public final class RunnableTask extends ScheduledTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long j, FixedValueResolver fixedValueResolver) {
        super(j, fixedValueResolver);
        this.runnable = runnable;
    }

    @Override // com.welsavex.base.ScheduledTask
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    public final String toString() {
        Runnable runnable = this.runnable;
        // Names the runnable's simple class and identity address in hex, then the submission time
        // and the context.
        return "Task[" + runnable.getClass().getSimpleName() + "@" + StackBlur.hexAddress(runnable) + ", " + this.submissionTime + ", " + this.taskContext + "]";
    }
}
