package com.welsavex.base;

import kotlin.jvm.functions.Function2;

/**
 * The body of a coroutine: a suspending lambda called with its receiver and the continuation.
 */
public interface CoroutineBlock extends Function2 {
}
