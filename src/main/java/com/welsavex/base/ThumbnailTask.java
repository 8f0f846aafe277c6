/*
 * Produces a thumbnail for an ImageUriDrawable through Callable and caches the loaded bitmap on
 * that drawable, together with the size it was loaded at. call reuses the cached bitmap only when
 * the requested width and height match the last ones. It returns either a mutable copy or a
 * blurred result, so the cached bitmap itself is not returned when the radius is zero or less.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.util.Size;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

public final class ThumbnailTask implements Callable {
    public final ImageUriDrawable owner;
    public final int width;
    public final int height;
    public final float radius;

    public ThumbnailTask(ImageUriDrawable source, int i, int i2, float f) {
        this.owner = source;
        this.width = i;
        this.height = i2;
        this.radius = f;
    }

    @Override
    public final Object call() throws FileNotFoundException {
        Bitmap bitmap;
        ImageUriDrawable source = this.owner;
        Bitmap bitmap2 = source.placeholderBitmap;
        int i = source.lastWidth;
        int i2 = this.width;
        int i3 = this.height;
        // Reloads when the size changed or nothing is cached: a 100x100 cache is reused for a
        // 100x100 request, but a 200x100 request recycles it and loads a new bitmap. The old
        // bitmap is recycled before the new one replaces it.
        if (i != i2 || source.lastHeight != i3 || bitmap2 == null) {
            Bitmap bitmap3 = source.placeholderBitmap;
            if (bitmap3 != null) {
                bitmap3.recycle();
            }
            Bitmap bitmap4 = ThumbnailLoader.loadThumbnail(source.uri, new Size(i2, i3)).first;
            source.placeholderBitmap = bitmap4;
            source.lastWidth = i2;
            source.lastHeight = i3;
            Intrinsics.checkNotNullExpressionValue(bitmap4, "first");
            bitmap = bitmap4;
        } else {
            bitmap = bitmap2;
        }
        float f = this.radius;
        if (f <= 0.0f) {
            // A zero or negative radius skips blurring, and the copy falls back to ARGB_8888 when
            // the bitmap reports no config.
            Bitmap.Config config = bitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap copy = bitmap.copy(config, true);
            Intrinsics.checkNotNullExpressionValue(copy, "copy(...)");
            return copy;
        }
        return BlurHelper.instance.blur(bitmap, f);
    }
}
