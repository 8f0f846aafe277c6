/*
 * When called, decodes the image at uri through the activity's content resolver, closing the
 * stream either way, and throws IOException if the data cannot be decoded.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/** Reads the wallpaper file written for the set-as-wallpaper step (kind 5) back into a bitmap. */
public final class CreateBitmapTask implements Callable<Bitmap> {
    public final TexturePopupActivity activity;
    public final int kind;
    public final Uri uri;

    public CreateBitmapTask(TexturePopupActivity activity, int kind, Uri uri) {
        this.activity = activity;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public Bitmap call() throws IOException {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // BitmapFactory returns null rather than throwing for undecodable data, so the null is
        // turned into an error here.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return bitmap;
    }
}
