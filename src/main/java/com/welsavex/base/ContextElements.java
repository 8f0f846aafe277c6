/*
 * Static helpers that treat one entry as a context of its own. Keys are compared by identity, and
 * minusKey and plus build fresh ContextSets from EMPTY.
 */
package com.welsavex.base;

/**
 * The context operations of a single entry that is a context by itself.
 */
public final class ContextElements {
    private ContextElements() {
    }

    /** The entry itself when key is its key, otherwise null. */
    public static ContextElement get(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    /** Nothing is left when key is the entry's key; otherwise the entry alone. */
    public static ContextSet minusKey(ContextElement element, ContextKey key) {
        // with copies EMPTY's list, so the shared EMPTY is never changed.
        return element.getKey() == key ? ContextSet.EMPTY : ContextSet.EMPTY.with(element);
    }

    /** The entry followed by the entries of context, which win on equal keys. */
    public static ContextSet plus(ContextElement element, ContextSet context) {
        // E.g. entry A under k1 plus a context holding B under k1: A is replaced, giving [B].
        return ContextSet.EMPTY.with(element).plus(context);
    }
}
