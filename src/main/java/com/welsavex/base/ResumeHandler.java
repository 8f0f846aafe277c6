/*
 * Completion callback chosen by kind. Only kind 2 is handled, and any other kind throws
 * IllegalStateException when invoked. For kind 2, the job's final state decides whether the
 * continuation resumes with a failure or with the unboxed value.
 */
package com.welsavex.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A job completion handler; kind picks what it does with target. Kind 2 resumes the awaiting
 * Continuation2 in target with the job's value, or with its failure.
 */
public final class ResumeHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ResumeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** state is the job's final state. */
    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 2:
                Continuation2 continuation = (Continuation2) this.target;
                // A CancellableContinuation state carries its failure in a, which is wrapped as a
                // failed result.
                if (state instanceof CancellableContinuation) {
                    continuation.resumeWith(ResultKt2.toFailure(((CancellableContinuation) state).a));
                } else {
                    // Any other state is unboxed by JobBase before it is passed to the
                    // continuation.
                    continuation.resumeWith(JobBase.unboxState(state));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown handler kind " + this.kind);
        }
    }
}
