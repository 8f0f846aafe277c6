package com.welsavex.base;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Executor ensuring that all {@link Runnable} tasks submitted are executed in order using the
 * provided {@link Executor}, and sequentially such that no two will ever be running at the same
 * time.
 */
public final class SequentialExecutor implements Executor {

  public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

  /** The queue of Runnables to run. This is synchronized on itself. */
  public final ArrayDeque queue = new ArrayDeque<>();

  public final Executor executor;

  /** The state of the worker. */
  public TaskState runState = TaskState.IDLE;

  /*
   * Compared before and after submitting the worker to tell whether it has started running in the
   * meantime. Synchronized on {@link queue}.
   */
  public long runCount = 0L;

  /**
   * A single worker instance is shared, so at most one copy of it is ever handed to the executor
   * at a time.
   */
  public final QueueWorker worker = new QueueWorker(this);

  public SequentialExecutor(Executor executor) {
    // A null executor is rejected at construction, not at the first execute call.
    Checks.checkNotNull(executor);
    this.executor = executor;
  }

  /**
   * Adds a task to the queue and makes sure a worker thread is running.
   */
  @Override
  public final void execute(final Runnable task) {
    Checks.checkNotNull(task);
    final Runnable submittedTask;
    final long oldRunCount;
    synchronized (queue) {
      // A worker that is RUNNING or QUEUED will pick the task up from the queue.
      if (runState == TaskState.RUNNING || runState == TaskState.QUEUED) {
        queue.add(task);
        return;
      }
      oldRunCount = runCount;
      // If the worker is IDLE or QUEUING, we must submit a worker.
      submittedTask = new RunnableTask2(task, 2);
      // A fresh wrapper is queued so that the rejection path below removes this entry and no
      // other.
      queue.add(submittedTask);
      runState = TaskState.QUEUING;
    }
    try {
      // Submitted outside the lock, so the worker can take the queue lock while this call is still
      // in progress.
      executor.execute(worker);
    } catch (RuntimeException | Error t) {
      synchronized (queue) {
        // Remove the task, if it's still in the queue. We can't remove it if a worker has
        // already removed it.
        boolean removed =
            (runState == TaskState.IDLE || runState == TaskState.QUEUING)
                && queue.removeLastOccurrence(submittedTask);
        // A rejection is ignored only when a worker has already taken the task.
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      // The executor rejected the submission, but a worker had already taken the task, so it will
      // run and nothing is thrown.
      return;
    }
    // If the worker has not started running since it was submitted, mark it as QUEUED.
    if (runState == TaskState.QUEUING) {
      synchronized (queue) {
        // If runCount changed, the worker has already started, and QUEUED would be stale.
        if (runCount == oldRunCount && runState == TaskState.QUEUING) {
          runState = TaskState.QUEUED;
        }
      }
    }
  }

  @Override
  public final String toString() {
    return "SequentialExecutor" + '@' + System.identityHashCode(this) + '{'
        + executor + '}';
  }
}
