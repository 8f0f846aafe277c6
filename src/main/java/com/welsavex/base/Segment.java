package com.welsavex.base;

/**
 * A piece of a Buffer2: bytes data[pos, limit) are readable, the rest up to SIZE is free. Segments
 * of a buffer form a circular list through next and prev. A shared segment's bytes are also used
 * by another segment, so they must not be written; owner marks the segment that may append to data.
 */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /** Unlinks this segment and returns its successor, or null when it was the only one. */
    public final Segment pop() {
        Segment result = this.next != this ? this.next : null;
        if (this.prev != null) {
            this.prev.next = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        }
        this.next = null;
        this.prev = null;
        return result;
    }

    /** Links segment right after this one and returns it. */
    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }
}
