/*
 * Base for byte runs that share a non-null array. Subclasses set the visible size and the checked
 * or unchecked reads, and checkBounds is a shared range test that returns the length of the range.
 */
package com.welsavex.base;

/** An immutable run of bytes held in an array; subclasses decide how much of it is visible. */
public abstract class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        // Null is rejected here so that subclasses can read bytes without checking for it.
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    /** The byte at index, checked against size(). */
    public abstract byte byteAt(int index);

    /** The byte at index without a bounds check. */
    public abstract byte unsafeByteAt(int index);

    public abstract int size();

    /**
     * Checks that start..end is a valid range of an array of the given length and returns its
     * size; throws IndexOutOfBoundsException otherwise.
     */
    public static int checkBounds(int start, int end, int length) {
        int size = end - start;
        // The OR is negative when any term is: start or end below 0, end before start, or end past
        // length. Example: start 2, end 5, length 4 gives length - end = -1 and throws; with
        // length 5 it returns 3.
        if ((start | end | size | (length - end)) < 0) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " is not within 0.." + length);
        }
        return size;
    }
}
