/*
 * Forwards each platform touch exploration change straight to the wrapped callback, and takes both
 * equality and hash from that callback.
 */
package com.welsavex.base;

import android.view.accessibility.AccessibilityManager;

/**
 * Adapts a TouchExplorationCallback to the platform listener. Two wrappers of the same callback
 * are equal, so a new wrapper can remove the one added earlier.
 */
public final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback callback;

    public TouchExplorationListenerWrapper(TouchExplorationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        callback.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality follows the callback's own equals, so hashCode has to stay the callback's hash;
        // equal wrappers then land in the same hash bucket.
        return obj instanceof TouchExplorationListenerWrapper && callback.equals(((TouchExplorationListenerWrapper) obj).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
