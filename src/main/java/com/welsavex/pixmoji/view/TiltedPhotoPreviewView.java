/*
 * Shows a theme item through a TiltedRenderer. Size changes go to the renderer's resize, and each
 * draw pass hands it the canvas and the current item after the normal view drawing. The view uses
 * a hardware layer and clips to the outline from the app's outline provider.
 */
package com.welsavex.pixmoji.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.welsavex.base.AppComponent;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ThemeItem;
import com.welsavex.base.TiltedRenderer;

public final class TiltedPhotoPreviewView extends View {
    public ThemeItem data;
    public final TiltedRenderer renderer;

    public TiltedPhotoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.renderer = new TiltedRenderer();
        setLayerType(2, null);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        setOutlineProvider(AppComponent.createOutlineProvider(context2));
        setClipToOutline(true);
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Overriding draw instead of onDraw puts the rendered item on top of everything super.draw
        // paints, background and foreground included.
        super.draw(canvas);
        ThemeItem themeItem = this.data;
        if (themeItem == null) {
            return;
        }
        this.renderer.draw(canvas, themeItem, true);
    }

    public final ThemeItem getData() {
        return this.data;
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == oldw && h == oldh) {
            return;
        }
        this.renderer.resize(w, h);
    }

    /**
     * Stores the item only; nothing here asks for a redraw.
     */
    public final void setData(ThemeItem themeItem) {
        this.data = themeItem;
    }
}
