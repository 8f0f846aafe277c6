/*
 * Holds a result code and possibly a typeface. The code is 0 whenever a typeface is given, and
 * typeface is null whenever a code is given.
 */
package com.welsavex.base;

import android.graphics.Typeface;

/**
 * The outcome of a font fetch: a typeface, or a result code when there is none (0 for success,
 * negative codes for failures such as -3).
 */
public final class Ys {
    public final Typeface typeface;
    public final int result;

    public Ys(int result) {
        this.typeface = null;
        this.result = result;
    }

    public Ys(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
