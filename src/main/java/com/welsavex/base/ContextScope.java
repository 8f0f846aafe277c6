/*
 * Wraps one ContextElement as a coroutine scope: getCoroutineContext returns it as is, and
 * toString shows it inside a CoroutineScope label.
 */
package com.welsavex.base;

public final class ContextScope implements CoroutineScopeType {
    public final ContextElement context;

    public ContextScope(ContextElement context) {
        this.context = context;
    }

    @Override // com.welsavex.base.CoroutineScopeType
    public final ContextElement getCoroutineContext() {
        return this.context;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
