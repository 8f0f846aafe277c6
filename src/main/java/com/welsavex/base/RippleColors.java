/*
 * A static helper with no state: it passes a ColorStateList to the Material ripple utility and
 * returns whatever that utility gives back.
 */
package com.welsavex.base;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/** Ripple colours as RippleDrawable can use them. */
public final class RippleColors {
    private RippleColors() {
    }

    /** colors with the states a ripple cannot show removed (transparent when null). */
    public static ColorStateList sanitize(ColorStateList colors) {
        // The returned list comes from the library, not from this class, so any change to colours
        // or states happens inside RippleUtils.
        return RippleUtils.sanitizeRippleDrawableColor(colors);
    }
}
