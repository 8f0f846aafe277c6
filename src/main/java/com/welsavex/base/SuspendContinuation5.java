/*
 * Continuation that saves the resumed result, flags its label and calls back into the owning
 * DataTransform's transform with itself.
 */
package com.welsavex.base;

public final class SuspendContinuation5 extends ResumableContinuation {
    public DataTransform spilledTransform;
    public Object result;
    public int label;
    public final DataTransform owner;

    public SuspendContinuation5(DataTransform dataTransform, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = dataTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(this);
    }
}
