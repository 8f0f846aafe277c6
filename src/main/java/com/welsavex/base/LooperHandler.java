/*
 * Wraps an Android Handler so work can be posted to a chosen looper's thread, with a kind value
 * fixed once at construction.
 */
package com.welsavex.base;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to a looper; kind only tells apart the places that create one.
 */
public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper) {
        // The one-argument form uses kind 0.
        this(looper, 0);
    }

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
