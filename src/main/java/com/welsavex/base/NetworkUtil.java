/*
 * Static helper that wraps a raw Source in a BufferedSource.
 */
package com.welsavex.base;

/**
 * Helpers for the network byte streams.
 */
public final class NetworkUtil {
    /**
     * The private constructor leaves only the static helper.
     */
    private NetworkUtil() {
    }

    /** Wraps source so it is read through a buffer. */
    public static BufferedSource buffer(Source source) {
        return new BufferedSource(source);
    }
}
