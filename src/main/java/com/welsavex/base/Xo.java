/*
 * Keeps an owner reference, an empty SparseArray and two resource ids read from the TypedArray
 * held in the stylesheet argument. Each id is 0 when that attribute is not set.
 */
package com.welsavex.base;

import android.content.res.TypedArray;
import android.util.SparseArray;

public final class Xo {
    public final SparseArray a = new SparseArray<>();
    public final Yo b;
    public final int c;
    public final int d;

    public Xo(Yo owner, oL stylesheet) {
        this.b = owner;
        TypedArray array = (TypedArray) stylesheet.k;
        // Attribute indexes 28 and 52 of the typed array, with getResourceId returning 0 when
        // absent.
        this.c = array.getResourceId(28, 0);
        this.d = array.getResourceId(52, 0);
    }
}
