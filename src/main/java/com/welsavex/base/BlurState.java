/*
 * A plain mutable holder with no logic. Its fields start as null or false and kind is fixed at
 * construction, so callers own every transition between states.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Run-time state of the blur screen: the loaded (unblurred) bitmap, whether a blur is running,
 * whether another was asked for meanwhile, and a picked image waiting to be loaded on resume.
 */
public final class BlurState {
    public final int kind;
    public Bitmap bitmap;
    public boolean processing;
    public boolean pending;
    public Uri pendingUri;

    public BlurState(int kind) {
        this.kind = kind;
    }
}
