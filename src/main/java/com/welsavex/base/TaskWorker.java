/*
 * Runs submitted work one piece at a time on a single named daemon thread. Because it is a daemon
 * thread, pending work does not keep the process alive. Failures inside a runnable are logged and
 * do not stop the queue.
 */
package com.welsavex.base;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** A serial queue: submitted work runs one piece at a time, in order, on its own daemon thread. */
public final class TaskWorker {
   public final ExecutorService executor;
   /** Guards tail. */
   public final Object lock = new Object();
   /** The last task chained on this queue; new work is chained after it under lock. */
   public WorkTask tail = WorkTask.completed(null);

   public TaskWorker(final String name) {
      // Every thread this factory makes gets the same name, including any replacement the executor
      // creates.
      this.executor = Executors.newSingleThreadExecutor(runnable -> {
         Thread thread = new Thread(runnable, name);
         thread.setDaemon(true);
         return thread;
      });
   }

   /** Queues runnable; a failure inside it is logged, so later work still runs. */
   public Future<?> submit(final Runnable runnable) {
      return executor.submit(() -> {
         try {
            runnable.run();
         } catch (RuntimeException e) {
            // A RuntimeException is swallowed after logging, so the Future completes normally and
            // get() returns null; an Error is not caught and fails the Future.
            Log.e("FirebaseCrashlytics", "Error in queued work", e);
         }
      });
   }
}
