/*
 * Wraps a byte array whose length is fixed at construction; size starts at 0.
 */
package com.welsavex.base;

/** A fixed-size byte buffer; size counts the bytes in use. */
public final class ChunkBuffer {
    public final byte[] data;
    public int size;

    public ChunkBuffer(int capacity) {
        this.data = new byte[capacity];
    }
}
