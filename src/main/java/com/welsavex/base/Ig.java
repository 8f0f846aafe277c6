/*
 * A coroutine context whose default method z looks up the element stored under a key, returning
 * null when that key is absent.
 */
package com.welsavex.base;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context background work runs in. */
public interface Ig extends CoroutineContext {
    /** The element stored under key in this context, or null when there is none. */
    default Object z(CoroutineContext.Key key) {
        return get(key);
    }
}
