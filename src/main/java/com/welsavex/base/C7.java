/*
 * A stateless factory that turns a coroutine context into a scope using kotlinx's CoroutineScope
 * function.
 */
package com.welsavex.base;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Makes coroutine scopes. */
public final class C7 {
    private C7() {
    }

    /** A scope running in context (with a job of its own when context has none). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
