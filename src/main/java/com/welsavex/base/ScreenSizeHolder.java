package com.welsavex.base;

/** A screen size in pixels. */
public final class ScreenSizeHolder {
    public final int width;
    public final int height;

    public ScreenSizeHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
