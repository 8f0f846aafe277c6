/*
 * Queues measurement tasks onto one background thread, where they run in submission order.
 */
package com.welsavex.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs measurement work in order on one background thread; logged events go to analytics. */
public final class MeasurementClient {
   public final FirebaseAnalytics analytics;
   private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "measurement");
      // As a daemon, the thread does not keep the process alive.
      thread.setDaemon(true);
      return thread;
   });

   public MeasurementClient(FirebaseAnalytics analytics) {
      this.analytics = analytics;
   }

   public void enqueue(Runnable task) {
      // Tasks run one at a time, so a long task delays every task queued after it.
      this.executor.execute(task);
   }
}
