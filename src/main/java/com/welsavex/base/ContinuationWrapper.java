/*
 * Resumes a suspended SuspendBlock. invokeSuspend stores the resumed value in result, marks
 * resumeState and calls back into the owner's invoke, passing this wrapper as the last argument so
 * the owner can read result and resumeState.
 */
package com.welsavex.base;

public final class ContinuationWrapper extends ContinuationBase {
    public int resumeState;
    public final SuspendBlock owner;
    public Object result;

    public ContinuationWrapper(SuspendBlock owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
