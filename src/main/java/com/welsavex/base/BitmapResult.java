/*
 * Holds the outcome of loading a bitmap: either the Bitmap with its ImageInfo, or the Exception
 * that stopped it, each set by its own constructor.
 */
package com.welsavex.base;

import android.graphics.Bitmap;

public final class BitmapResult {
    public Bitmap bitmap;
    public ImageInfo info;
    public Exception error;

    public BitmapResult(Bitmap bitmap, ImageInfo info) {
        this.bitmap = bitmap;
        this.info = info;
    }

    public BitmapResult(Exception exception) {
        this.error = exception;
    }
}
