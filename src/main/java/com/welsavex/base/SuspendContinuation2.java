/*
 * Continuation that, on each resume, stores the result, forces the sign bit of label on while
 * keeping its lower bits, and hands itself back to owner.process, returning whatever that call
 * returns.
 */
package com.welsavex.base;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation2 extends ResumableContinuation {
    public final SuspendOwner owner;

    public Object data;
    public Mutex callerContinuation;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendOwner owner, ResumableContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
