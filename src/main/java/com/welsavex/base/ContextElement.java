/*
 * Context interface whose optional operations throw UnsupportedOperationException by default;
 * ContextSet overrides fold with BiFunc and plus with ContextSet.
 */
package com.welsavex.base;

/**
 * A coroutine context: a set of entries indexed by key. fold and plus are optional.
 */
public interface ContextElement extends ContextEntry {
    ContextEntry get(ContextKey key);

    ContextElement minusKey(ContextKey key);

    /**
     * An implementation that does not override these fails loudly instead of returning a wrong
     * result.
     */
    default Object fold(Object initial, FoldOperation operation) {
        throw new UnsupportedOperationException();
    }

    default Object fold(Object initial, BiFunc operation) {
        throw new UnsupportedOperationException();
    }

    default ContextSet plus(ContextSet context) {
        throw new UnsupportedOperationException();
    }

    default ContextElement plus(ContextElement context) {
        throw new UnsupportedOperationException();
    }
}
