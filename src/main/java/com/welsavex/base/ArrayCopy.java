/*
 * Wraps System.arraycopy with the destination offset first and the length given as an end index,
 * so equal indices copy nothing.
 */
package com.welsavex.base;

/**
 * Array copying with the destination offset first.
 */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static void copy(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
