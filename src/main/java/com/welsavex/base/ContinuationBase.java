/*
 * Abstract frame that passes its completion to ResumableContinuation and adds nothing else.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * Frame of a suspend function that takes its context from its caller's frame.
 */
public abstract class ContinuationBase extends ResumableContinuation {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
