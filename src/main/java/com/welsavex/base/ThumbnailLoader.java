/*
 * Returns the decoded bitmap together with its real dimensions. These are taken from the bitmap
 * itself, so they can differ from the requested size.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;
import android.util.Size;

import java.io.FileNotFoundException;

/**
 * Decodes the image at uri scaled for size; the pair holds the bitmap (first) and its actual size
 * (second).
 */
public final class ThumbnailLoader {
    public static Pair<Bitmap, Size> loadThumbnail(Uri uri, Size size) throws FileNotFoundException {
        Bitmap bitmap = BitmapUtils.decodeScaled(uri, size);
        return Pair.create(bitmap, new Size(bitmap.getWidth(), bitmap.getHeight()));
    }
}
