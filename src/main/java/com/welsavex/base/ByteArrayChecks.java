/*
 * Bounds helpers for byte arrays: one throws on a range that does not fit, and the other compares
 * two ranges that the caller has already checked.
 */
package com.welsavex.base;

/**
 * Range checks on byte arrays.
 */
public final class ByteArrayChecks {
    private ByteArrayChecks() {
    }

    /** Throws ArrayIndexOutOfBoundsException unless [offset, offset + byteCount) fits in size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative number when either one is negative. Testing
        // size - offset < byteCount avoids the overflow that offset + byteCount could hit.
        // Example: size 10, offset 8, byteCount 3 gives 2 < 3, so it throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** True when a[aOffset...] and b[bOffset...] hold the same byteCount bytes. */
    public static boolean arrayRangeEquals(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        // There is no bounds check here, so a range past the end of either array ends in that
        // array's own exception. With byteCount 0 it returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }
}
