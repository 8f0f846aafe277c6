/*
 * Decodes images from a Uri through the app's ContentResolver. decode picks a power-of-two sample
 * size from a bounds-only first pass, then opens the stream a second time for the pixels.
 * decodeScaled narrows every read failure to FileNotFoundException. The blur works on an int array
 * copy of the pixels and writes it back in one call.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import java.io.IOException;
import java.io.InputStream;

/** Bitmap helpers: decoding a Uri at a bounded size, scaling and a software stack blur. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes the image at uri, subsampled by powers of two while it stays at least as large as
     * size (when size is given). Throws FileNotFoundException when the image cannot be read or
     * decoded, as the callers' getMaxSizeBitmap contract declares.
     */
    public static Bitmap decodeScaled(Uri uri, Size size) throws java.io.FileNotFoundException {
        try {
            return decode(uri, size);
        } catch (java.io.FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            java.io.FileNotFoundException error = new java.io.FileNotFoundException(e.getMessage());
            error.initCause(e);
            throw error;
        }
    }

    private static Bitmap decode(Uri uri, Size size) throws IOException {
        android.content.ContentResolver resolver = AppContext.get().getContentResolver();
        int sample = 1;
        // A null or non-positive size skips the bounds pass and decodes at full size with sample
        // 1.
        if (size != null && size.getWidth() > 0 && size.getHeight() > 0) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // Doubles the sample while the next halving would still be at least the target in both
            // dimensions. For a 4000×3000 image and size 1000×800, sample 2 (2000×1500) passes,
            // but 4 would give a height of 750, so sample stays 2. If the bounds could not be
            // read, outWidth is not positive and sample stays 1.
            while (bounds.outWidth / (sample * 2) >= size.getWidth() && bounds.outHeight / (sample * 2) >= size.getHeight()) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null rather than throwing for data it cannot decode, so this step
        // turns that case into the IOException that decodeScaled reports.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }

    /** A new bitmap scaled by sx, sy (at least 1x1 pixel). */
    public static Bitmap scale(Bitmap bitmap, float sx, float sy) {
        // Rounding can reach zero for tiny factors; for example, a 10-pixel width at 0.04 gives 0.
        // Each side is therefore clamped to 1, since createScaledBitmap needs positive sizes.
        int w = Math.max(1, Math.round(bitmap.getWidth() * sx));
        int h = Math.max(1, Math.round(bitmap.getHeight() * sy));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * Blurs a mutable bitmap in place with a box blur of the given radius, run twice (horizontal and
     * vertical passes), which approximates a stack blur. A radius below 1 leaves it unchanged.
     */
    public static void stackBlur(Bitmap bitmap, int radius) {
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each pass blurs rows from pixels into tmp and then columns from tmp back into pixels, so
        // after the loop the result is in pixels again.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // Near an edge the window is cut off rather than padded, so each channel is
                // averaged over fewer pixels: with radius 2, index 0 averages indices 0 to 2 (n =
                // 3). Integer division truncates each average.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int out = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    dst[line * w + i] = out;
                } else {
                    dst[i * w + line] = out;
                }
            }
        }
    }
}
