/*
 * One-argument counterpart of SuspendBlock, with the continuation passed last.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * A suspending function of one argument.
 */
public interface SuspendFunction {
    Object invoke(Object argument, Continuation continuation);
}
