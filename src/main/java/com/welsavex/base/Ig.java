package com.welsavex.base;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context background work runs in. */
public interface Ig extends CoroutineContext {
}
