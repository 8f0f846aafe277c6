/*
 * Computes the varint byte count of an int.
 */
package com.welsavex.base;

/** Sizes of values in the protobuf wire format. */
public final class WireSizes {
    private WireSizes() {
    }

    /** Bytes a value takes as a varint: 1 for 0..127, up to 5 (negative values take 5). */
    public static int computeSize(int value) {
        // Each mask clears the lowest 7, 14, 21 or 28 bits. For example, 300 has bits above 127
        // but none above 16383, so it takes 2 bytes.
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((value & -2097152) == 0) {
            return 3;
        }
        if ((value & -268435456) == 0) {
            return 4;
        }
        return 5;
    }
}
