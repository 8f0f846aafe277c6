/*
 * Base for readers of one window's insets. It keeps the wrapper and the platform insets it was
 * built from. By default, installView does nothing and getInsets reports no inset for any type
 * mask.
 */
package com.welsavex.base;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Insets of one window read from the platform WindowInsets; subclasses read them per API level. */
public abstract class WindowInsetsCompatBase {
    public final WindowInsetsCompat2 host;
    public final WindowInsets platformInsets;

    public WindowInsetsCompatBase(WindowInsetsCompat2 host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /** Lets the insets read what they need from the view they were dispatched to. */
    public void installView(View view) {
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }
}
