/*
 * Builds its SessionReporter on the reporter's own writer and takes the worker set from the
 * reporter's core. The counting done here therefore runs on the reporter's common worker.
 */
package com.welsavex.base;

import android.util.Log;

/**
 * Handles crash reports for the crash reporter: fatal crashes are written through its writer,
 * and the session reporter hands the stored reports on.
 */
public final class CrashReportController {
   public final CrashReporter reporter;
   public final CrashWorkers workers;
   public final SessionReporter sessionReporter;
   /** Completed at start once the reports left from earlier runs have been dealt with. */
   public final WorkTask pendingReports = new WorkTask();

   public CrashReportController(CrashReporter reporter) {
      this.reporter = reporter;
      this.workers = reporter.core.workers;
      this.sessionReporter = new SessionReporter(reporter.writer);
   }

   /** Counts, on the common worker, the stored reports not yet handed on; the task gives that count. */
   public static WorkTask processPendingReports(CrashReportController controller) {
      final SessionReporter sessionReporter = controller.sessionReporter;
      TaskWorker worker = (TaskWorker) controller.workers.commonWorker;
      // Continuing from an already-completed task runs the count on the worker's executor rather
      // than on the caller's thread.
      return WorkTask.completed(null).continueWith(worker.executor, task -> {
         int pending = sessionReporter.pendingCount();
         // The debug line is built only when that level is loggable for the tag, so nothing is
         // formatted otherwise.
         if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", pending + " pending crash reports", null);
         }
         return pending;
      });
   }
}
