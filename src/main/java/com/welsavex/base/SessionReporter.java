package com.welsavex.base;

import android.util.Log;

/** Hands the writer's stored reports on; nothing is sent anywhere, so a report is only marked as handled. */
public final class SessionReporter {
   public final NonFatalWriter writer;
   private int sentCount;

   public SessionReporter(NonFatalWriter writer) {
      this.writer = writer;
   }

   public synchronized int pendingCount() {
      return this.writer.getRecords().size() - this.sentCount;
   }

   /** On worker, marks every stored report as handled; the task gives how many were new. */
   public WorkTask sendReports(TaskWorker worker, Object settings) {
      return WorkTask.completed(null).continueWith(worker.executor, task -> {
         int sent;
         synchronized (SessionReporter.this) {
            int total = SessionReporter.this.writer.getRecords().size();
            sent = total - SessionReporter.this.sentCount;
            SessionReporter.this.sentCount = total;
         }
         if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Handled " + sent + " crash reports", null);
         }
         return sent;
      });
   }
}
