/*
 * Holds one constant character table; the private constructor stops instances.
 */
package com.welsavex.base;

/** Shared character tables: CHARS holds the lower-case hex digits 0-9, a-f. */
public final class CharTables {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTables() {
    }
}
