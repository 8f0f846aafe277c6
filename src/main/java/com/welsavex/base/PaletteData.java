/*
 * Tracks whether a pooled object has been released.
 */
package com.welsavex.base;

/** Guards a pooled object against use after it was recycled. */
public final class PaletteData {
    /**
     * volatile makes a recycle on one thread visible to the checks made on another.
     */
    public volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public void throwIfRecycled() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
