/*
 * Continuation that, on resume, saves the result and calls f again with a null first argument and
 * itself.
 */
package com.welsavex.base;

public final class SuspendContinuation extends ContinuationBase{
    public final SuspendFunction f;
    public Object result;
    public SuspendFunction savedFunction;
    public int label;
    public SuspendContinuation(SuspendFunction f,ContinuationBase base){
        super(base);
        this.f=f;
    }

    @Override
    public final Object invokeSuspend(Object result){
        this.result=result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;

        return f.invoke(null,this);
    }
}
