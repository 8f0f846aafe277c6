/*
 * A continuation that discards the finished task and returns whatever the callable returns; kind
 * is stored but not read here.
 */
package com.welsavex.base;

import java.util.concurrent.Callable;

/** A continuation that ignores the finished task and runs its callable. */
public final class CallableContinuation implements WorkTask.Continuation {
   public final int kind;
   public final Callable callable;

   public CallableContinuation(int kind, Callable callable) {
      this.kind = kind;
      this.callable = callable;
   }

   @Override
   public Object then(WorkTask task) throws Exception {
      // Any exception from call reaches the caller of then.
      return this.callable.call();
   }
}
