/*
 * A single shared sentinel that is compared by identity; toString gives it a readable name in
 * debugging output.
 */
package com.welsavex.base;

/**
 * Marker stored in a JobHandle's state while a reusable continuation is claimed.
 */
public final class r60 {
    public static final r60 d = new r60();

    private r60() {
    }

    @Override
    public String toString() {
        return "REUSABLE_CLAIMED";
    }
}
