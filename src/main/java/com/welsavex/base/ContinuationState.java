/*
 * Holds the saved state of a SuspendTask run. Its fields keep values between suspensions, and
 * label records progress. On each resume, invokeSuspend stores the result, sets label's top bit
 * and calls run again with this object.
 */
package com.welsavex.base;

import java.io.Serializable;

public final class ContinuationState extends ResumableContinuation {
    public Object previous;
    public Serializable savedValue;
    public JobHandle handle;
    public DataHolder collector;
    public ContextElement contextHolder;
    public DataHolder nextFrame;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SuspendTask host;

    public ContinuationState(SuspendTask task, ResumableContinuation completion) {
        super(completion);
        this.host = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in MIN_VALUE sets the sign bit and keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.run(false, null, this);
    }
}
