/*
 * Gives a view a rounded-rectangle outline that covers its whole bounds.
 */
package com.welsavex.base;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Kind 0: a rounded-rectangle outline over the whole view, with the given corner radius in px. */
public final class OutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final float radius;

    public OutlineProvider(int kind, float radius) {
        this.kind = kind;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Width and height are read on every call, so the outline follows the view's size after
        // each layout.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
