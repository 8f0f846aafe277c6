/*
 * Pairs the platform insets with a WindowInsetsImpl built from this holder. The impl is created
 * after platformInsets is assigned, so the holder it receives already has it set.
 */
package com.welsavex.base;

import android.view.WindowInsets;

/** Window insets (WindowInsetsCompat's role): the platform insets, read through impl. */
public final class WindowInsetsState {
    public final WindowInsets platformInsets;
    public final WindowInsetsImpl impl;

    public WindowInsetsState(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.impl = new WindowInsetsImpl(this);
    }
}
