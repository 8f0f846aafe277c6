/*
 * Static forwarders to Kotlin standard library helpers, plus a binary search over the segment
 * directory of a SegmentedByteString.
 */
package com.welsavex.base;

import java.io.Closeable;

/** Closing helper of Kotlin's use {} for Closeables (kotlin.io.CloseableKt). */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The last element of the progression start..end by step (kotlin's getProgressionLastElement). */
    public static int lastElement(int start, int end, int step) {
        // Example: start 0, end 10, step 3 gives 9, the last value reached without passing 10.
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** The same, under AdapterWrapper's name. */
    public static int progressionLast(int start, int end, int step) {
        return lastElement(start, end, step);
    }

    /**
     * Index of the segment of byteString that holds byte pos: the first segment whose cumulative
     * end offset in the directory is past pos.
     */
    public static int segment(SegmentedByteString byteString, int pos) {
        // The first segments.length entries of directory are the running end offsets of the
        // segments; the search looks only at those.
        int[] directory = byteString.directory;
        int low = 0;
        int high = byteString.segments.length - 1;
        // Example: ends [3, 7, 10] and pos 5: mid 1 has 7 > 5, so high becomes 0; mid 0 has 3 <=
        // 5, so low becomes 1, and segment 1 (bytes 3 to 6) is returned. A pos at or past the last
        // end returns segments.length.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (directory[mid] <= pos) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
