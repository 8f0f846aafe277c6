/*
 * Computes the encoded size of one length-delimited field and adds it to a running total.
 */
package com.welsavex.base;

/**
 * Adds up the size of one length-delimited field to a running total.
 */
public final class SizeSums {
    /**
     * The varint of length plus the bytes (size), plus the field's tag size, plus the total so far.
     */
    public static int add(int length, int size, int tagSize, int total) {
        // For example, length 300 (a two-byte varint), size 300, tag 1 and total 10 give 2 + 300 +
        // 1 + 10 = 313.
        return CodedSizes.computeUInt32SizeNoTag(length) + size + tagSize + total;
    }
}
