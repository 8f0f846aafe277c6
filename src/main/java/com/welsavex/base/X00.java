/*
 * Drains a source against a wall-clock deadline.
 */
package com.welsavex.base;

/** Stream helpers. */
public final class X00 {
    private X00() {
    }

    /**
     * Reads source to its end and drops what it reads, for at most timeoutMillis. True when the end
     * was reached in time, false when time ran out first.
     */
    public static boolean s(Source source, int timeoutMillis) {
        long deadline = System.nanoTime() + timeoutMillis * 1000000L;
        while (System.nanoTime() < deadline) {
            // Each pass reads up to 8192 bytes into a fresh Buffer2, which is then dropped. The
            // deadline is checked only between reads; with 100 ms, the loop stops once 100,000,000
            // ns have passed.
            if (source.read(new Buffer2(), 8192L) == -1) {
                return true;
            }
        }
        return false;
    }
}
