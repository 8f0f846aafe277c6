/*
 * An immutable holder for one density value, stored as given.
 */
package com.welsavex.base;

/** The screen density (dpi) images are loaded for. */
public final class ScreenConfig {
    public final int densityDpi;

    public ScreenConfig(int densityDpi) {
        this.densityDpi = densityDpi;
    }
}
