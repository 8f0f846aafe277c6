/*
 * Static wrapper around ViewTreeObserver.removeOnGlobalLayoutListener.
 */
package com.welsavex.base;

import android.view.ViewTreeObserver;

/**
 * Removes a global-layout listener from a view tree observer.
 */
public final class ObserverHelper {
    public static void removeGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The observer must still be alive; calling this on a dead ViewTreeObserver throws
        // IllegalStateException.
        observer.removeOnGlobalLayoutListener(listener);
    }
}
