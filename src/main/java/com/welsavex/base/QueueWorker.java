/*
 * Drains a SequentialExecutor's queue on one thread. The queue's lock guards both the queue and
 * runState. Each task runs with the lock released, so producers can keep adding tasks meanwhile.
 * The loop ends when a poll finds nothing.
 */
package com.welsavex.base;

import java.util.logging.Level;

/**
 * The single worker of a SequentialExecutor: once running, it takes tasks off the queue one at a
 * time and runs them until the queue is empty, then marks the executor IDLE. A task that throws is
 * logged and the next one still runs.
 */
public final class QueueWorker implements Runnable {
    public final SequentialExecutor owner;

    public QueueWorker(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SequentialExecutor executor = owner;
        boolean started = false;
        while (true) {
            Runnable task;
            synchronized (executor.queue) {
                if (!started) {
                    // Another worker copy already drains the queue.
                    if (executor.runState == TaskState.RUNNING) {
                        return;
                    }
                    // Counts each start of a drain; it is set under the lock together with
                    // RUNNING, so only one worker can claim the queue.
                    executor.runCount++;
                    executor.runState = TaskState.RUNNING;
                    started = true;
                }
                task = (Runnable) executor.queue.poll();
                if (task == null) {
                    // With A and B queued, for example, the worker runs A, then B, then polls
                    // null, sets IDLE and returns.
                    executor.runState = TaskState.IDLE;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                SequentialExecutor.logger.log(Level.SEVERE, "task failed: " + task, e);
            }
        }
    }

    @Override
    public final String toString() {
        return "QueueWorker[" + owner.runState + "]";
    }
}
