/*
 * Suspending task that takes a boolean flag and one argument, with the continuation always last.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * A suspending task; run is re-entered with its saved frame after each suspension.
 */
public interface SuspendTask {
    Object run(boolean flag, Object argument, Continuation continuation);
}
