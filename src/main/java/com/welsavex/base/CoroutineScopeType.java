/*
 * Implementers supply the context element; nothing else is required of them.
 */
package com.welsavex.base;

/**
 * A coroutine scope: it only exposes the context its coroutines start in.
 */
public interface CoroutineScopeType {
    ContextElement getCoroutineContext();
}
