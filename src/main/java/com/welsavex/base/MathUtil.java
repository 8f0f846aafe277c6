/*
 * Offers linear interpolation between two floats.
 */
package com.welsavex.base;

/** Small float helpers for animations. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The value amount of the way from start to stop (amount 0 gives start, 1 gives stop). */
    public static float lerp(float start, float stop, float amount) {
        // For example start 10, stop 20 and amount 0.25 give 12.5; amounts outside 0 to 1
        // extrapolate.
        return start + (stop - start) * amount;
    }
}
