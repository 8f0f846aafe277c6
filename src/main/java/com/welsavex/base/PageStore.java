/*
 * Lets one shared static body start any store's step; the call returns whatever that store's
 * process returns.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * A suspending page source. collect is the shared body that frames re-enter with their store; it
 * runs the store's process step.
 */
public abstract class PageStore {
    public abstract Object process(Continuation continuation);

    public static Object collect(PageStore store, Continuation continuation) {
        return store.process(continuation);
    }
}
