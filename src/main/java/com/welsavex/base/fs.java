/*
 * Records whether a screen's first frame has been drawn and, once it has, lets Glide decode
 * hardware bitmaps again. isFirstFrameSet is volatile, so other threads see the flag without
 * locking.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

/**
 * Waits for the first frame of a screen; its DrawListener reports the frame from a posted task.
 * Until then hardware bitmaps are held back.
 */
public final class fs {
    public volatile boolean isFirstFrameSet;

    /**
     * Marks the first frame as drawn, allows hardware bitmaps again and takes listener off view;
     * a draw listener cannot be removed from inside its own onDraw, hence the posted task.
     */
    public void onFirstFrameDrawn(View view, ViewTreeObserver.OnDrawListener listener) {
        this.isFirstFrameSet = true;
        HardwareConfigState.getInstance().unblockHardwareBitmaps();
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Removing a listener from a dead observer throws, and the view may have been detached
        // before the posted task ran.
        if (observer.isAlive()) {
            observer.removeOnDrawListener(listener);
        }
    }
}
