/*
 * A ShapedDrawable that always reports itself stateful, so it is given state changes.
 */
package com.welsavex.base;

public final class StatefulDrawable2 extends ShapedDrawable {
    public StatefulDrawable2(Dimens drawable) {
        super(drawable);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return true;
    }
}
