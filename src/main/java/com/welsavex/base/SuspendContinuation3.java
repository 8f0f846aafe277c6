/*
 * Continuation that records the value it is resumed with, sets the top bit of label, and re-enters
 * AppUtils.awaitFailure with itself.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationBase {

    public Object result;
    public int label;

    public SuspendContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        label |= (int) 0x80000000;
        return AppUtils.awaitFailure(null, this);
    }
}
