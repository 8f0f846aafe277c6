package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One segment of a semaphore's waiter queue: SEGMENT_SIZE slots, linked to the previous segment.
 * pointers counts the references that keep the segment alive.
 */
public final class SemaphoreSegment {
    public final long id;
    public SemaphoreSegment prev;
    public int pointers;
    public final AtomicReferenceArray acquirers = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
