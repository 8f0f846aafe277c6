/*
 * A continuation frame for a suspending call on SwitchableHelper. On resumption it saves the
 * result value and re-enters owner.resumeWith, passing null first and itself as the continuation.
 */
package com.welsavex.base;

public final class ResumableContinuation2 extends ResumableContinuation {
    public final SwitchableHelper owner;
    public int result;
    public Object spilledValue;
    public Object resultValue;

    public ResumableContinuation2(SwitchableHelper uid, ResumableContinuation rCont) {
        super(rCont);
        this.owner = uid;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resultValue = $result;
        // The sign bit marks the continuation as being resumed.
        this.result |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}
