/*
 * Bridges a TaskImpl to a continuation. As a completion listener it posts work onto the given
 * executor: kind 0 queues a TaskCallbackRunnable and any other kind a ContinuationRunnable, each
 * built with this listener and the finished task. As a result, error and cancel callback it
 * forwards straight to taskSource through setResult, setException and trySetCanceled.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements TaskCompletionListener, ResultListener, ErrorCallback, Action {
    public final int kind;
    public final Executor executor;
    public final TaskContinuation callback;
    public final TaskImpl taskSource;

    public ExecutorTaskListener(Executor executor, TaskContinuation callback, TaskImpl taskSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        switch (this.kind) {
            case 0:
                TaskCallbackRunnable callbackRunnable = new TaskCallbackRunnable(this, task, 17, false);
                this.executor.execute(callbackRunnable);
                return;
            default:
                ContinuationRunnable continuationRunnable = new ContinuationRunnable(this, task, 13, false);
                this.executor.execute(continuationRunnable);
                return;
        }
    }

    @Override
    public void onError(Exception exc) {
        this.taskSource.setException(exc);
    }

    @Override
    public void onResult(Object obj) {
        this.taskSource.setResult(obj);
    }

    @Override
    public void run() {
        this.taskSource.trySetCanceled();
    }
}
