/*
 * Context entries backed by a List, where every change builds a new ContextSet instead of editing
 * entries. get and minusKey scan in order and compare keys by identity, with replaces by removing
 * then appending, and plus folds the other set's entries through with.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A context made of several entries, at most one per key, kept in the order they were added.
 */
public final class ContextSet implements ContextElement {
    /**
     * Backed by an unmodifiable empty list; growing it goes through with, which copies into an
     * ArrayList.
     */
    public static final ContextSet EMPTY = new ContextSet(Collections.emptyList());

    public final List entries;

    public ContextSet(List entries) {
        this.entries = entries;
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        for (Object entry : this.entries) {
            if (((ContextEntry) entry).getKey() == key) {
                return (ContextEntry) entry;
            }
        }
        return null;
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        List kept = new ArrayList();
        for (Object entry : this.entries) {
            if (((ContextEntry) entry).getKey() != key) {
                kept.add(entry);
            }
        }
        // Returning this when no entry was removed saves a copy.
        return kept.size() == this.entries.size() ? this : new ContextSet(kept);
    }

    /** Entries of context replace the entries here that have the same key. */
    @Override
    public final ContextSet plus(ContextSet context) {
        ContextSet result = this;
        for (Object entry : context.entries) {
            result = result.with((ContextEntry) entry);
        }
        return result;
    }

    /** This set with entry added, replacing any entry under the same key. */
    public final ContextSet with(ContextEntry entry) {
        // A replaced entry moves to the end: [A(k1), B(k2)] with A2(k1) gives [B, A2].
        List entries = new ArrayList(minusKey(entry.getKey()).entries);
        entries.add(entry);
        return new ContextSet(entries);
    }

    @Override
    public final Object fold(Object initial, BiFunc operation) {
        Object accumulated = initial;
        for (Object entry : this.entries) {
            // Entries are fed left to right in stored order, so the operation sees the oldest
            // first.
            accumulated = operation.invoke(accumulated, entry);
        }
        return accumulated;
    }

    @Override
    public String toString() {
        return this.entries.toString();
    }
}
