/*
 * One test that palette building applies to each candidate colour.
 */
package com.welsavex.base;

/** Decides whether a colour (as HSL) may enter a palette. */
public interface PaletteFilter {
    boolean isAllowed(float[] hsl);

    /** Drops near-black, near-white and the skin-tone band next to the red I line. */
    PaletteFilter DEFAULT = hsl -> !(hsl[2] >= 0.95f) && !(hsl[2] <= 0.05f)
            && !(hsl[0] >= 10f && hsl[0] <= 37f && hsl[1] <= 0.82f);
}
