/*
 * Array helpers that take their arguments in the order this code's calls use, with range bounds
 * before the array.
 */
package com.welsavex.base;

import java.util.Arrays;
import java.util.NoSuchElementException;

/** Kotlin array extensions (ArraysKt) under the names this code calls them. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> T first(T[] array) {
        // An empty array throws here, whereas fallbackElement returns null.
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    /** The element shown when an index falls outside the array: the first one, or null if empty. */
    public static <T> T fallbackElement(T[] array) {
        return array.length == 0 ? null : array[0];
    }

    /** Copy of array[fromIndex, toIndex). */
    public static <T> T[] copyOfRange(int fromIndex, int toIndex, T[] array) {
        // The bounds come before the array, unlike Arrays.copyOfRange; a toIndex past the end pads
        // the copy with null.
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** Clears array[fromIndex, toIndex) to null. */
    public static void fill(int fromIndex, int toIndex, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, null);
    }
}
