/*
 * Runs the fatal-crash path for one exception. It checks for an open session, records the
 * throwable with its thread and a timestamp in seconds through the reporter's writer, then starts
 * sending the stored reports on the common worker. The returned WorkTask is already complete when
 * no session exists; otherwise it is whatever sendReports returns.
 */
package com.welsavex.base;

import android.util.Log;

import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Writes one uncaught exception as a fatal report in the open session, then hands the stored
 * reports on; the returned task ends when that is done.
 */
public final class CrashCallable implements Callable<WorkTask> {
   public final CrashReportController controller;
   public final long timestampMillis;
   public final Throwable throwable;
   public final Thread thread;
   public final ThemeEditorBinding settingsRequest;

   public CrashCallable(CrashReportController controller, long timestampMillis, Throwable throwable, Thread thread, ThemeEditorBinding settingsRequest) {
      this.controller = controller;
      this.timestampMillis = timestampMillis;
      this.throwable = throwable;
      this.thread = thread;
      this.settingsRequest = settingsRequest;
   }

   @Override
   public WorkTask call() {
      CrashReporter reporter = this.controller.reporter;
      String sessionId = reporter.getSessionId();
      if (sessionId == null) {
         Log.e("FirebaseCrashlytics", "Tried to write a fatal exception while no session was open.", null);
         return WorkTask.completed(null);
      }
      // Milliseconds become whole seconds by integer division, so 12999 gives 12; the event
      // carries no custom keys.
      NonFatalEvent event = new NonFatalEvent(sessionId, this.timestampMillis / 1000, Collections.EMPTY_MAP);
      reporter.writer.writeNonFatal(this.throwable, this.thread, "crash", event, true);
      return this.controller.sessionReporter.sendReports((TaskWorker) this.controller.workers.commonWorker, this.settingsRequest);
   }
}
