/*
 * Interface for one-argument suspending code called with its frame.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * A suspending body of one argument, re-entered through resume with its own frame.
 */
public interface ContinuationBody {
    Object resume(Object argument, Continuation continuation);
}
