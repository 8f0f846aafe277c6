package com.welsavex.base;

import android.graphics.Bitmap;

/** Gives the frames of an animation one at a time. */
public interface FrameSource {
    /** The next frame, or null when it cannot be decoded. */
    Bitmap nextBitmap();
}
