/*
 * Chains one task step: run calls the listener's callback on the finished task, then waits on the
 * task it returns. Failures at each stage end in listener.onError, and the final outcome is routed
 * by a TaskCompletionListener.
 */
package com.welsavex.base;

/**
 * Runs the listener's continuation on a completed task. The continuation returns a further task,
 * whose outcome is passed on to the listener: a result to onResult, an exception to onError, a
 * cancellation to run.
 */
public final class ContinuationRunnable implements Runnable {
    public final ExecutorTaskListener listener;
    public final TaskImpl task;
    public final int kind;
    public final boolean flag;

    public ContinuationRunnable(ExecutorTaskListener listener, TaskImpl task, int kind, boolean flag) {
        this.listener = listener;
        this.task = task;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        Object next;
        try {
            next = listener.callback.then(task);
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        // A null follow-up cannot be waited on, so it is reported as a NullPointerException.
        if (next == null) {
            listener.onError(new NullPointerException("Continuation returned null"));
            return;
        }
        ((TaskImpl) next).addCompletionListener(new TaskCompletionListener() {
            @Override
            public void onComplete(TaskImpl completed) {
                // Cancellation is checked first, so a cancelled task reaches run even if it also
                // holds an exception.
                if (completed.canceled) {
                    listener.run();
                } else if (completed.exception != null) {
                    listener.onError(completed.exception);
                } else {
                    listener.onResult(completed.result);
                }
            }
        });
    }
}
