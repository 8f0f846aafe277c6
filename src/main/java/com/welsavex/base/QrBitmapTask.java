/*
 * Encodes the content, when called, into a square QR bitmap PREVIEW_SIZE pixels wide, for an
 * executor to run away from the main thread.
 */
package com.welsavex.base;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/** Kind 0: the preview bitmap of a QR content, made off the main thread for host. */
public final class QrBitmapTask implements Callable<Bitmap> {
    /** Side of the preview bitmap in pixels. */
    public static final int PREVIEW_SIZE = 512;

    public final String content;
    public final int kind;
    public final Object host;

    public QrBitmapTask(String content, int kind, Object host) {
        this.content = content;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Bitmap call() throws Exception {
        // Any exception the encoder throws passes out of call unchanged.
        return QrCodeEncoder.encode(1, PREVIEW_SIZE, content);
    }
}
