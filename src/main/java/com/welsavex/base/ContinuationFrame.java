/*
 * Abstract lambda frame that hands its completion to ResumableContinuation unchanged.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * Frame of a suspending lambda; like any frame it resumes its completion when done.
 */
public abstract class ContinuationFrame extends ResumableContinuation {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
