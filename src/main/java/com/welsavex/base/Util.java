/*
 * Holds one shared zero-length byte array. The class cannot be instantiated.
 */
package com.welsavex.base;

/**
 * Shared constants of the HTTP helpers.
 */
public final class Util {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Util() {
    }
}
