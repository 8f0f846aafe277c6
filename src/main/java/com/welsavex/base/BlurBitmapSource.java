/*
 * A Callable that, when run, copies the given bitmap into a mutable one and returns MiscUtils.blur
 * of the copy. The original is left untouched, so a later run can start again from it.
 */
package com.welsavex.base;

import android.graphics.Bitmap;

import com.welsavex.wallpaper.activity.BlurImageActivity;

import java.util.concurrent.Callable;

/** Blurs the loaded bitmap by the screen's current radius (kind 1), off the main thread. */
public final class BlurBitmapSource implements Callable<Bitmap> {
    public final Bitmap bitmap;
    public final int kind;
    public final BlurImageActivity activity;

    public BlurBitmapSource(Bitmap bitmap, int kind, BlurImageActivity activity) {
        this.bitmap = bitmap;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Bitmap call() {
        // The radius is read when the task runs, so the latest slider value is used.
        float radius = activity.data.blurRadius;
        Bitmap.Config config = bitmap.getConfig();
        // Hardware bitmaps cannot be made mutable or read per pixel, and getConfig is null for
        // unknown formats, so both cases fall back to ARGB_8888.
        Bitmap copy = bitmap.copy(config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config, true);
        return MiscUtils.blur(copy, radius);
    }
}
