/*
 * A static wrapper with no instances; its one check leaves the rule entirely to Glide's Util.
 */
package com.welsavex.base;

import com.bumptech.glide.util.Util;

/** Checks on requested sizes. */
public final class GlideUtil {
    private GlideUtil() {
    }

    /** Whether both sizes are positive or Target.SIZE_ORIGINAL. */
    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
