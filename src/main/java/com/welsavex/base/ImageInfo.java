/*
 * Holds an image's stored width, height and rotation, and derives the size the image takes when it
 * is displayed upright.
 */
package com.welsavex.base;

import android.util.Size;

/** Pixel size of an image as stored, and its EXIF rotation in degrees. */
public final class ImageInfo {
    public final int width;
    public final int height;
    public final int rotation;

    public ImageInfo(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** The size as displayed (sides swapped for a quarter turn), at least 1x1. */
    public Size getSafeImageSize() {
        // Only exactly 90 or 270 swaps the sides; 180 and any other value keep them. For example,
        // 400x300 at 90 gives 300x400, and a side of 0 becomes 1.
        boolean swap = rotation == 90 || rotation == 270;
        int w = Math.max(1, swap ? height : width);
        int h = Math.max(1, swap ? width : height);
        return new Size(w, h);
    }
}
