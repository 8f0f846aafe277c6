/*
 * Wraps one given iterator as a Kotlin Sequence and keeps an extra int kind beside it.
 */
package com.welsavex.base;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over an existing iterator; kind is kept for the caller's form. */
public final class IteratorSequence implements Sequence {
    public final int kind;
    public final Iterator iterator;

    public IteratorSequence(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // The same iterator object is returned on every call, so a second pass starts where the
        // first one stopped.
        return iterator;
    }
}
