/*
 * Forwards to DimensionUtils.dpToPx, rounding to the nearest pixel.
 */
package com.welsavex.base;

/** Another name for DimensionUtils' dp conversion. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(float dp) {
        return DimensionUtils.dpToPx(dp);
    }
}
