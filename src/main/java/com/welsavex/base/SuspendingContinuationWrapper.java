/*
 * Resumes a suspended DataTransform. invokeSuspend stores the value in lastValue, not in result,
 * sets the sign bit of resumeState and calls DataTransform.transform with the owner and this
 * wrapper.
 */
package com.welsavex.base;

public final class SuspendingContinuationWrapper extends ContinuationBase {
   public DataTransform sharedFlow;
   public int resumeState;
   public final DataTransform owner;
   public Object lastValue;
   public Object result;
   public DeferredCoroutine collector;

   public SuspendingContinuationWrapper(DataTransform owner,   ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.lastValue = value;
      // Only the sign bit changes; the lower bits of resumeState stay as they were.
      this.resumeState |= Integer.MIN_VALUE;
      return DataTransform.transform(this.owner, null, this);
   }
}
