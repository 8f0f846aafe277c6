/*
 * Turns float channel arithmetic back into a valid 8-bit colour channel.
 */
package com.welsavex.base;

/** Colour-channel arithmetic. */
public final class ColorMath {
    private ColorMath() {
    }

    /** A channel value from 0 to 255: the float rounded to the nearest int and clamped. */
    public static int toChannel(float value) {
        // Math.round(NaN) would quietly give 0, so NaN is rejected instead of becoming black.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Examples: 254.6f rounds to 255, 300f clamps to 255 and -3.2f clamps to 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
