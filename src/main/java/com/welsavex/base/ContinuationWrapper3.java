/*
 * Continuation that, on resume, stores the result, sets the sign bit of labelState and calls
 * body.resume with null and itself.
 */
package com.welsavex.base;

public final class ContinuationWrapper3 extends ContinuationBase {

   public Object result;

   public int labelState;

   public final ContinuationBody body;

   public ContinuationWrapper3(ContinuationBody body, ContinuationBase completion) {
      super(completion);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.body.resume(null, this);
   }
}
