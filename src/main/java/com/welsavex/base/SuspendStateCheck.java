/*
 * Two-argument coroutine lambda that tests whether a given BaseMarker is the same reference as the
 * target held here.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public final class SuspendStateCheck extends ContinuationWithLabel implements TwoArgFunction {
   public Object state;
   public final BaseMarker target;

   public SuspendStateCheck(final BaseMarker target, final Continuation continuation) {
      super(2, continuation);
      this.target = target;
   }

   /**
    * Makes a fresh copy holding the marker as state, then runs its body at once with the unit
    * value.
    */
   @Override
   public final Object invoke(final Object marker, final Object continuation) {
      return ((SuspendStateCheck)create((BaseMarker)marker, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      SuspendStateCheck check = new SuspendStateCheck(this.target, continuation);
      check.state = value;
      return check;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any comparison.
      ResultKt2.rethrowIfFailure(result);
      BaseMarker current = (BaseMarker)this.state;
      BaseMarker target = this.target;
      // Gives true only for a target that is neither TaggedValue nor PlainMarker and is identical
      // to the stored marker; the body never suspends.
      return !(target instanceof TaggedValue) && !(target instanceof PlainMarker) && current == target;
   }
}
