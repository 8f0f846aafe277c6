/*
 * Thin static wrappers over Glide's Util, so callers count bitmap memory the same way Glide does;
 * a 100×100 ARGB_8888 bitmap counts 4 × 10,000 = 40,000 bytes.
 */
package com.welsavex.base;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Memory sizes of bitmaps, as Glide counts them. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    /** Bytes one pixel takes in config (4 for ARGB_8888). */
    public static int bytesPerPixel(Bitmap.Config config) {
        return Util.getBytesPerPixel(config);
    }

    /** Bytes the pixels of bitmap take. */
    public static int byteCount(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
