/*
 * A Callable that decodes an image URI scaled toward the display's pixel size and always returns
 * an ARGB_8888, mutable bitmap that callers can draw into.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import java.util.concurrent.Callable;

/**
 * Decodes the image at uri at about the real screen size (kind 1: a picked image, kind 2: the
 * cropped or restored image). The bitmap is ARGB_8888 and mutable.
 */
public final class ImageLoadTask implements Callable<Bitmap> {
    public final Uri uri;
    public final int kind;

    public ImageLoadTask(Uri uri, int kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Bitmap call() throws Exception {
        // The full display width and height in pixels become the target size passed to
        // decodeScaled.
        android.util.DisplayMetrics metrics = AppContext.get().getResources().getDisplayMetrics();
        Bitmap bitmap = BitmapUtils.decodeScaled(uri, new Size(metrics.widthPixels, metrics.heightPixels));
        // Copies only when needed: an immutable bitmap, or one in another config such as RGB_565,
        // is converted, while a mutable ARGB_8888 bitmap is returned as is.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 || !bitmap.isMutable()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return bitmap;
    }
}
