/*
 * Single-method interface for a step that may suspend, taking only the continuation.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending process step, re-entered with its frame.
 */
public interface SuspendOwner {
    Object process(Continuation continuation);
}
