/*
 * A byte queue: writes append to the tail segment and reads consume from the head. Segments are
 * taken from SegmentPool as needed and returned once fully read. Every method keeps size in step
 * with the segments, so code that moves bytes directly must adjust size too.
 */
package com.welsavex.base;

import java.io.EOFException;

/**
 * Bytes held in a circular list of segments starting at head; size is the number of readable
 * bytes. Emptied segments go back to the SegmentPool.
 */
public final class Buffer2 {
    public Segment head;
    public long size;

    /**
     * The tail segment when it has at least minimumCapacity free bytes and may be written;
     * otherwise a new segment from the pool is appended.
     */
    public final Segment writableSegment(int minimumCapacity) {
        // A request outside 1..Segment.SIZE could never fit in one segment, so it is rejected.
        if (minimumCapacity < 1 || minimumCapacity > Segment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        Segment head = this.head;
        if (head == null) {
            Segment result = SegmentPool.take();
            this.head = result;
            // A lone segment points to itself both ways, which keeps the list circular so
            // head.prev is always the tail.
            result.prev = result;
            result.next = result;
            return result;
        }
        Segment tail = head.prev;
        // A new tail is pushed when the current one lacks room or its owner flag is false, so
        // bytes are only ever appended into a segment marked as owned.
        if (tail.limit + minimumCapacity > Segment.SIZE || !tail.owner) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }

    /** Removes and returns the first byte; throws EOFException when the buffer is empty. */
    public final byte readByte() throws EOFException {
        if (this.size == 0L) {
            throw new EOFException();
        }
        Segment segment = this.head;
        byte b = segment.data[segment.pos++];
        this.size--;
        // Once a segment has no readable bytes left it is unlinked and recycled, so head has at
        // least one readable byte whenever size is positive.
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return b;
    }

    /** Moves up to byteCount bytes into sink[offset...]; returns how many, or -1 when empty. */
    public final int read(byte[] sink, int offset, int byteCount) {
        Segment segment = this.head;
        if (segment == null) {
            return -1;
        }
        // Copies only from the head segment, so the count can be less than byteCount: with 10
        // bytes left in head and byteCount 100, it returns 10 and the caller must call again.
        int count = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, count);
        segment.pos += count;
        this.size -= count;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return count;
    }

    /** Appends byteCount bytes of source starting at offset. */
    public final Buffer2 write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment(1);
            // Copies as much as fits in the tail. With 3 bytes free and 10 to write, 3 go into the
            // tail and the loop takes a fresh segment for the other 7.
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    public final Buffer2 writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    /** Removes the first byteCount bytes and returns them as a ByteString. */
    public final ByteString readByteString(long byteCount) throws EOFException {
        // The bytes end up in one array, so the count must fit in an int.
        if (byteCount < 0L || byteCount > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        if (this.size < byteCount) {
            throw new EOFException();
        }
        byte[] bytes = new byte[(int) byteCount];
        int offset = 0;
        // read moves at most one segment per call, so this loops until the array is full; the size
        // check above guarantees enough bytes are present.
        while (offset < bytes.length) {
            offset += read(bytes, offset, bytes.length - offset);
        }
        return new ByteString(bytes);
    }
}
