package com.welsavex.base;

import com.google.android.material.shape.EdgeTreatment;

/**
 * A name several roles share (Glide's bitmap pool is imported under it elsewhere). Here: a plain
 * straight shape edge (ShapeAppearance.toModel); kind is kept for the caller's form.
 */
public class LruBitmapPool extends EdgeTreatment {
    public final int kind;

    public LruBitmapPool(int kind) {
        this.kind = kind;
    }
}
