/*
 * One-shot pre-draw listener: on the first pre-draw pass it removes itself from the view's tree
 * observer, then reports the view's width and height to the callback.
 */
package com.welsavex.base;

import android.view.View;
import kotlin.jvm.functions.Function2;
import android.view.ViewTreeObserver;

public final class OnPreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final Function2 callback;

    public OnPreDrawSizeListener(View view, Function2 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        View view2 = this.view;
        view2.getViewTreeObserver().removeOnPreDrawListener(this);
        Integer width = view2.getWidth();
        Integer height = view2.getHeight();
        this.callback.invoke(width, height);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
