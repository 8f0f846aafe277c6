/*
 * Wraps a byte array as an immutable byte sequence whose reads index the array directly, and
 * checks slice ranges with one combined sign test.
 */
package com.welsavex.base;

/**
 * Bytes held in a whole array (j), which is never written after construction. i is the offset of
 * the first byte in j: 0 here, a slice moves it.
 */
public class ArrayByteString extends ImmutableBytes {
    public final byte[] j;

    public ArrayByteString(byte[] bytes) {
        this.j = bytes;
    }

    @Override
    public byte c(int index) {
        return this.j[index];
    }

    @Override
    public byte f(int index) {
        return this.j[index];
    }

    @Override
    public int g() {
        return this.j.length;
    }

    public int i() {
        return 0;
    }

    /**
     * Checks that [start, end) lies within an array of the given length and returns the range's
     * length.
     */
    public static int d(int start, int end, int length) {
        int size = end - start;
        // The OR of the four values is negative exactly when one of them is, so one test covers
        // start >= 0, end >= start and end <= length; start 1, end 3, length 4 returns 2, while
        // end 5 makes length - end = -1 and falls through to the throws.
        if ((start | end | size | (length - end)) >= 0) {
            return size;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + length);
    }
}
