/*
 * Pools fixed-size byte segments in buckets picked by thread id. Each bucket is an AtomicReference
 * to a singly linked stack of free segments; recycle pushes one and take pops one, and take falls
 * back to a new Segment when the bucket is empty or busy. A bucket is claimed by swapping in
 * EMPTY_SEGMENT and released by storing the new head, so no locks are used.
 */
package com.welsavex.base;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false);
    /**
     * A power of two, so a thread id masked with count minus one picks a bucket; e.g. 4 processors
     * give highestOneBit(7) = 4 buckets, and 1 processor gives 1 bucket.
     */
    public static final int HASH_BUCKET_COUNT;
    public static final AtomicReference[] hashBuckets;

    static {
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        HASH_BUCKET_COUNT = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        hashBuckets = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only a segment detached from any list may be pooled, and shared segments are dropped.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) {
            return;
        }
        long id = Thread.currentThread().getId();
        int i2 = HASH_BUCKET_COUNT;
        AtomicReference atomicReference = hashBuckets[(int) ((i2 - 1) & id)];
        Segment segment2 = EMPTY_SEGMENT;
        // The bucket holds EMPTY_SEGMENT while another caller owns it
        Segment segment3 = (Segment) atomicReference.getAndSet(segment2);
        if (segment3 == segment2) {
            return;
        }
        int i3 = 0;
        if (segment3 != null) {
            // The head's limit holds the stack's total bytes, so the 65536 cap allows eight
            // 8192-byte segments per bucket.
            i3 = segment3.limit;
        }
        if (i3 >= 65536) {
            atomicReference.set(segment3);
            return;
        }
        segment.next = segment3;
        segment.pos = 0;
        segment.limit = i3 + 8192;
        atomicReference.set(segment);
    }

    public static final Segment take() {
        long id = Thread.currentThread().getId();
        AtomicReference atomicReference = hashBuckets[(int) (id & (HASH_BUCKET_COUNT - 1))];
        Segment segment = EMPTY_SEGMENT;
        Segment segment2 = (Segment) atomicReference.getAndSet(segment);
        // The bucket is busy in another call, so allocate rather than wait.
        if (segment2 == segment) {
            return new Segment();
        }
        if (segment2 == null) {
            // Empty bucket: put null back to release it, then allocate.
            atomicReference.set(null);
            return new Segment();
        }
        atomicReference.set(segment2.next);
        segment2.next = null;
        // Reset limit, which held the pool total, so the segment comes out empty.
        segment2.limit = 0;
        return segment2;
    }
}
