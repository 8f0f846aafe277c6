/*
 * Takes the continuation from listener.callback and the task source from listener.taskSource,
 * completing that source on whichever thread runs this task.
 */
package com.welsavex.base;

/**
 * Runs the listener's continuation on a completed task and completes the listener's task source
 * with what it returns or throws. A cancelled task cancels the source without running it.
 */
public final class TaskCallbackRunnable implements Runnable {
    public final ExecutorTaskListener listener;
    public final TaskImpl task;
    public final int kind;
    public final boolean flag;

    public TaskCallbackRunnable(ExecutorTaskListener listener, TaskImpl task, int kind, boolean flag) {
        this.listener = listener;
        this.task = task;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (task.canceled) {
            listener.taskSource.trySetCanceled();
            return;
        }
        Object result;
        try {
            // The continuation receives the whole task, so it reads the result or the exception
            // itself.
            result = listener.callback.then(task);
        } catch (Exception e) {
            listener.taskSource.setException(e);
            return;
        }
        listener.taskSource.setResult(result);
    }
}
