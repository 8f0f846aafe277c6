/*
 * Allocates a fixed-size array and stores its capacity; head and size start at 0 and are left for
 * callers to move as items go in and out.
 */
package com.welsavex.base;

/** A fixed-capacity circular buffer: size items starting at head, wrapping at capacity. */
public final class RingBuffer {
    public final Object[] items;
    public final int capacity;
    public int head;
    public int size;

    public RingBuffer(int capacity) {
        this.items = new Object[capacity];
        this.capacity = capacity;
    }
}
