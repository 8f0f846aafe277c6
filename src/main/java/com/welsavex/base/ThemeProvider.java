/*
 * Wraps one WallpaperManager call so it can be passed around as an IoFunction. apply receives the
 * bitmap, returns the new wallpaper's id and lets an IOException from the platform reach the
 * caller.
 */
package com.welsavex.base;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a bitmap as the wallpaper. mode is WallpaperManager's flag set: 1 home screen
 * (FLAG_SYSTEM), 2 lock screen (FLAG_LOCK), 3 both.
 */
public final class ThemeProvider implements IoFunction {
    public final TexturePopupActivity activity;
    public final int mode;
    public final int kind;

    public ThemeProvider(TexturePopupActivity activity, int mode, int kind) {
        this.activity = activity;
        this.mode = mode;
        this.kind = kind;
    }

    /** Returns the id WallpaperManager gives the new wallpaper. */
    @Override
    public Object apply(Object v) throws IOException {
        Bitmap bitmap = (Bitmap) v;
        // A null crop hint uses the whole bitmap, and true allows the wallpaper to be backed up.
        return WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, mode);
    }
}
