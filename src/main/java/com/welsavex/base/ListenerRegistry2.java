/*
 * Keeps event listeners, each mapped to the ListenerExecutor that handles it, alongside an
 * executor and a pending queue set up at construction.
 */
package com.welsavex.base;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry2 implements ListenerHost, Callback {
    public final Executor executor;
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pending;

    public ListenerRegistry2(Executor executor) {
        this.pending = new ArrayDeque();
        this.executor = executor;
    }

    public final void registerListener(ListenerExecutor handler, EventCallback listener) {
        // The lock makes the check-then-create of the inner map atomic. Every listener goes into
        // the bucket keyed by CursorUtil.class, and registering the same listener again replaces
        // its handler.
        synchronized (this) {
            if (!this.listenersByType.containsKey(CursorUtil.class)) {
                this.listenersByType.put(CursorUtil.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(CursorUtil.class)).put(listener, handler);
        }
    }
}
