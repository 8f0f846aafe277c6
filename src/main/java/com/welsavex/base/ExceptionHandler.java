/*
 * Pairs a crash reporter with its worker queues. The static recordException rejects a null
 * exception, then looks up the registered CrashReporter. It takes that reporter's core handler and
 * submits a SwitchRunnable carrying the core and the exception to the core's common worker.
 */
package com.welsavex.base;

/**
 * The crash reporter's core: the reporter it writes through and its worker queues. Recording is
 * queued on the common worker (SwitchRunnable kind 6 does the writing).
 */
public final class ExceptionHandler {
   public final CrashReporter reporter;
   public final CrashWorkers workers;

   public ExceptionHandler(CrashReporter reporter, CrashWorkers workers) {
      this.reporter = reporter;
      this.workers = workers;
   }

   /** AdapterWrapper.recordException under the name some callers use. */
   public static void recordException(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      CrashReporter reporter = (CrashReporter) SourceState.getInstance().get(CrashReporter.class);
      // Without the component there is no handler to queue on, so the call fails here.
      if (reporter == null) {
         throw new NullPointerException("FirebaseCrashlytics component is not present.");
      }
      // The work goes to the registered reporter's core, not to any instance this static method
      // belongs to.
      ExceptionHandler core = reporter.core;
      ((TaskWorker) core.workers.commonWorker).submit(new SwitchRunnable(core, exception));
   }
}
