/*
 * The static transform ignores value and forwards to the owner's abstract transform with the same
 * continuation, returning its result unchanged.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * A suspending data transform. The static form is the shared body that frames re-enter with their
 * owner; it runs the owner's transform.
 */
public abstract class DataTransform {
    public abstract Object transform(Continuation continuation);

    public static Object transform(DataTransform owner, Object value, Continuation continuation) {
        return owner.transform(continuation);
    }
}
