/*
 * Computed once when the class loads, so a later change in BlurHelper's default does not move it;
 * a default of 12.5 would give 12.0.
 */
package com.welsavex.base;

/** Limits of the blur slider. */
public final class BlurDefaults {
    /**
     * The largest blur radius, BlurHelper's default radius rounded down to a whole number, since
     * the slider's step is 1 and its range must be a multiple of it.
     */
    public static final float maxRadius = (float) Math.floor(BlurHelper.getDefaultBlurRadius());

    private BlurDefaults() {
    }
}
