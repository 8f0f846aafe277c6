/*
 * The base frame for a flow collector; it only hands its completion to ContinuationBase.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * Frame of a flow collector's suspend function; its body is p.
 */
public abstract class ng extends ContinuationBase {
    public ng(Continuation completion) {
        super(completion);
    }
}
