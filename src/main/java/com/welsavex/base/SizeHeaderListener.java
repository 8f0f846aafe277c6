/*
 * Listens for ImageDecoder's header and picks a target size that covers the requested box, before
 * any pixels are decoded.
 */
package com.welsavex.base;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * Asks ImageDecoder for the requested size: the image is scaled so that it covers width x height,
 * keeping its aspect ratio. Integer.MIN_VALUE for a side (original size) keeps the image's size.
 */
public final class SizeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public SizeHeaderListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int sourceWidth = size.getWidth();
        int sourceHeight = size.getHeight();
        // A requested side of Integer.MIN_VALUE, or a source size that is zero or negative, leaves
        // the decoder at the image's own size. The check also avoids dividing by zero below.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || sourceWidth <= 0 || sourceHeight <= 0) {
            return;
        }
        // The larger ratio makes both sides at least as large as requested. For example, a 400x200
        // source with 100x100 requested gives ratios 0.25 and 0.5, so the scale is 0.5 and the
        // target is 200x100.
        float scale = Math.max(width / (float) sourceWidth, height / (float) sourceHeight);
        // The lower bound of 1 keeps a very small scale from rounding a side to zero pixels.
        decoder.setTargetSize(Math.max(1, Math.round(sourceWidth * scale)), Math.max(1, Math.round(sourceHeight * scale)));
    }
}
