/*
 * Sends the coroutine runtime's create call to m, which each concrete lambda overrides. A lambda
 * that never overrides m fails with UnsupportedOperationException as soon as a fresh frame is
 * asked for.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * Frame of a suspending lambda that takes its fresh frames from m: create is answered by m, and the
 * body is p.
 */
public abstract class eW extends ContinuationWithLabel {
    public eW(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Makes a new frame of the same lambda bound to value and completion. */
    public Continuation m(Object value, Continuation completion) {
        throw new UnsupportedOperationException("m(Object, Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return m(value, completion);
    }
}
