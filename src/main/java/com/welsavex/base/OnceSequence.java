/*
 * Guards a Kotlin sequence against a second pass by handing out its iterator only once.
 */
package com.welsavex.base;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

/** Wraps a sequence so that it can be iterated only once; a second iterator() call throws. */
public final class OnceSequence implements Sequence {
    public final AtomicReference source;

    public OnceSequence(Sequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public Iterator iterator() {
        // getAndSet takes the sequence and leaves null in one atomic step, so even racing threads
        // get at most one iterator and the other caller throws.
        Sequence sequence = (Sequence) source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
