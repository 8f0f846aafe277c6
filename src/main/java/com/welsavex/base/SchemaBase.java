/*
 * An abstract holder of a platform WindowInsets.Builder; subclasses implement write to set insets
 * on it for each type mask.
 */
package com.welsavex.base;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Builds window insets on the platform builder, empty or starting from given insets. */
public abstract class SchemaBase {
    public final WindowInsets.Builder insets;

    public SchemaBase() {
        this.insets = new WindowInsets.Builder();
    }

    public SchemaBase(WindowInsetsCompat2 insetsCompat) {
        WindowInsets platform = insetsCompat.toWindowInsets();
        // When the compat object has no platform insets, the builder starts empty, just as with
        // the no-argument constructor.
        this.insets = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    /** Sets the insets of the compat types in typeMask. */
    public abstract void write(int typeMask, Insets insets);
}
