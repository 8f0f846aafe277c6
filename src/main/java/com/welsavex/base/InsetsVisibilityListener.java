/*
 * Copies whether the IME inset type is currently controllable into an AtomicBoolean that the
 * caller shares, on every controllable-insets change.
 */
package com.welsavex.base;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * Supplied by the caller; this listener only writes to it and never reads it.
     */
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller,
                                            int typeMask) {
        // 8 is the IME insets type
        imeVisible.set((typeMask & 8) != 0);
    }
}
