/*
 * Callback for code that takes two arguments and may suspend, resuming through the given
 * continuation.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * A suspending block of two arguments; the continuation is the caller's frame.
 */
public interface SuspendBlock {
    Object invoke(Object first, Object second, Continuation continuation);
}
