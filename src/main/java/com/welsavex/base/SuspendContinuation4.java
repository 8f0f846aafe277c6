/*
 * Resumption state for DataInitializer.updateData: the saved fields hold values across a
 * suspension. invokeSuspend stores the result, sets the high bit of stateFlags, and re-enters
 * updateData with this continuation.
 */
package com.welsavex.base;

public final class SuspendContinuation4 extends ContinuationBase {

  public final DataInitializer owner;
  public Object savedA;
  public DataHolder savedState;
  public DataTransform savedLink;
  public Object savedB;
  public Object savedC;
  public int stateFlags;
  public Object result;

  public SuspendContinuation4(DataInitializer owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.stateFlags |= Integer.MIN_VALUE;
    return this.owner.updateData(null, this);
  }
}
