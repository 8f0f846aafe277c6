/*
 * Checks the three outcomes in a fixed order: the timeout first, then a stored exception wrapped
 * in ExecutionException. getResult is read only for a task that finished within TIMEOUT_SECONDS
 * (4) without an exception.
 */
package com.welsavex.base;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Blocks the calling thread (the main thread too) until a task ends, for a limited time. */
public final class TaskAwaiter {
   public static final long TIMEOUT_SECONDS = 4;

   private TaskAwaiter() {
   }

   /** The task's result; its error is thrown wrapped, and a task still running after the timeout gives TimeoutException. */
   public static Object await(WorkTask task) throws InterruptedException, TimeoutException, ExecutionException {
      if (!task.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
         throw new TimeoutException("Task did not complete within " + TIMEOUT_SECONDS + " s");
      }
      Exception e = task.getException();
      if (e != null) {
         throw new ExecutionException(e);
      }
      return task.getResult();
   }
}
