/*
 * Completion listener that reports a failure at once. On success it can first start a background
 * task and wait at most two seconds on a latch before reporting success with the target report.
 * The wait ends when the latch reaches zero or the time runs out, and onSuccess runs in both
 * cases.
 */
package com.welsavex.base;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutCompletionListener implements CompletionListener {
  public final ReportSender task;
  public final ReportCallback callback;
  public final boolean shouldWait;
  public final Report target;

  public TimeoutCompletionListener(
    ReportSender task, ReportCallback callback, boolean shouldWait, Report target) {
    this.task = task;
    this.callback = callback;
    this.shouldWait = shouldWait;
    this.target = target;
  }

  @Override
  public final void onComplete(Exception e) {
    // An error skips the wait and the success report entirely.
    if (e != null) {
      callback.onFailure(e);
      return;
    }

    if (shouldWait) {
      CountDownLatch latch = new CountDownLatch(1);

      // Only the latch passed to this thread is awaited; the thread itself is never joined.
      new Thread(new SwitchRunnable(task, 13, latch)).start();

      TimeUnit unit = TimeUnit.SECONDS;
      boolean isCurrentThreadInterrupted = false;
      ExecutorService executorService = ExecutorHolder.executor;

      // Wait up to two seconds, restoring the interrupt flag afterwards.
      try {
        long timeoutNanos = unit.toNanos(2L);
        long deadline = System.nanoTime() + timeoutNanos;

        while (true) {
          try {
            latch.await(timeoutNanos, TimeUnit.NANOSECONDS);
            // await returning false on timeout still breaks the loop, so success is reported even
            // if the latch never reached zero.
            break;
          } catch (InterruptedException e2) {
            // An interrupt does not end the wait: it is recorded and the wait resumes with the
            // time left before the original deadline; an interrupt after 0.5 s leaves about 1.5 s.
            isCurrentThreadInterrupted = true;
            timeoutNanos = deadline - System.nanoTime();
          }
        }
      } finally {
        if (isCurrentThreadInterrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }

    callback.onSuccess(target);
  }
}
