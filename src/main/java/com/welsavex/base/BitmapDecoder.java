/*
 * Turns a decode request into a Glide bitmap Resource in one of two ways fixed at construction.
 * The no-argument constructor selects mode 0, which decodes an ImageDecoder.Source at the
 * requested size. The pool constructor selects mode 1, which wraps the next bitmap from a
 * FrameSource. Either way the resource is tied to the decoder's bitmap pool, which the no-argument
 * form creates itself.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

/**
 * Decodes bitmaps either from an {@link ImageDecoder.Source} or from a {@link FrameSource}.
 */
public final class BitmapDecoder implements ResourceDecoder {

    /** 0 decodes image decoder sources, any other value decodes frame sources. */
    public final int mode;

    public final BitmapPool bitmapPool;

    public BitmapDecoder() {
        super();

        mode = 0;
        bitmapPool = new LruBitmapPool(12);
    }

    public BitmapDecoder(BitmapPool bitmapPool) {
        mode = 1;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource decode(Object source, int width, int height, DecodeOptions options)
            throws IOException {

        // The source is cast without any check, so it must match the mode or a ClassCastException
        // is thrown.
        switch (mode) {
            case 0:
                return decodeResource((ImageDecoder.Source) source, width, height, options);
            default:
                return BitmapResource.obtain(((FrameSource) source).nextBitmap(), bitmapPool);
        }
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {

        // Accepts every source regardless of mode or options.
        return true;
    }

    public BitmapResource decodeResource(ImageDecoder.Source source, int width, int height,
                                         DecodeOptions options)
            throws IOException {

        // The listener receives the requested width, height and options, so it is consulted once
        // the header is read and before pixels are decoded.
        final Bitmap bitmap = ImageDecoder.decodeBitmap(source, new SizeHeaderListener(width, height, options));

        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            Log.v("BitmapImageDecoder",
                    "Decoded [" + bitmap.getWidth() + "" + bitmap.getHeight() + "] "
                            + "for [" + width + "" + height + "]");
        }

        return new BitmapResource(bitmap, (LruBitmapPool) bitmapPool);
    }
}
