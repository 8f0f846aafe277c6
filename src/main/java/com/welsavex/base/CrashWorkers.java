/*
 * One TaskWorker, created with the instance and exposed as Object, so callers cast it.
 */
package com.welsavex.base;

/** The crash reporter's worker queues; all its work goes through the common one. */
public final class CrashWorkers {
   public final Object commonWorker = new TaskWorker("crash-common");
}
