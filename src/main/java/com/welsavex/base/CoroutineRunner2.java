/*
 * Coroutine that builds its continuation once, in the constructor, from the given block, with
 * itself as both receiver and completion. It starts only when run() is called: run intercepts the
 * stored continuation and resumes it with the unit value. A throwable raised while starting is
 * completed as a failure result and then rethrown.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public final class CoroutineRunner2 extends BaseCoroutine {
   public final Continuation continuation;

   public CoroutineRunner2(ContextElement parentContext, CoroutineBlock block) {
      super(parentContext, true, false, 1);
      this.continuation = ResourceUtils.createCoroutine(block, this, this);
   }

   @Override
   public final void run() {
      Continuation continuation = this.continuation;
      try {
         Continuation intercepted = ResourceUtils.intercepted(continuation);
         ContinuationUtils.resumeCancellable(UnitValue.INSTANCE, intercepted);
         return;
      } catch (Throwable e) {
         // report the failure to this coroutine before rethrowing
         complete(ResultKt2.toFailure(e));
         throw e;
      }
   }
}
