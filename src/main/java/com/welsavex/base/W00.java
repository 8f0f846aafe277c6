package com.welsavex.base;

/** Image loading helpers. */
public final class W00 {
    private W00() {
    }

    /** True when both sides are positive or Integer.MIN_VALUE (the original size). */
    public static boolean i(int width, int height) {
        return com.bumptech.glide.util.Util.isValidDimensions(width, height);
    }
}
