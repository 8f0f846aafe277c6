/*
 * Draws a color swatch for a Border item and, when that item is selected, a tinted indicator on
 * top of it. onDraw picks one of three fills from the border color, using drawing helpers that
 * Kotlin Lazy builds on first use. The indicator's tint switches between a white and a black
 * filter depending on the fill color. The item is read fresh on every draw.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class IndicatorItemView extends ClipRoundedView {
    public Border item;
    /**
     * Each of these fields holds a Lazy typed as Object, which the getters above cast to the
     * concrete helper.
     */
    public final Object indicatorDrawable;
    public final Object whiteColorFilter;
    public final Object blackColorFilter;
    public final Object roundRectPaint;
    public final Object alphaTintDrawable;

    private final ColorFilter getWhiteColorFilter() {
        return (ColorFilter) ((Lazy) this.whiteColorFilter).getValue();
    }

    private final ColorFilter getBlackColorFilter() {
        return (ColorFilter) ((Lazy) this.blackColorFilter).getValue();
    }

    private final Paint getRoundRectPaint() {
        return (Paint) ((Lazy) this.roundRectPaint).getValue();
    }

    private final CheckerboardDrawable getAlphaTintDrawable() {
        return (CheckerboardDrawable) ((Lazy) this.alphaTintDrawable).getValue();
    }

    private final Drawable getIndicatorDrawable() {
        return (Drawable) ((Lazy) this.indicatorDrawable).getValue();
    }

    /**
     * Each drawing helper is created on first access through Lazy, not in the constructor.
     */
    public IndicatorItemView(Context context) {
        super(context);
        // NONE mode adds no locking, so each helper's first access has to come from a single
        // thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.indicatorDrawable = LazyKt.lazy(mode, new LazyInitializer(5));
        this.whiteColorFilter = LazyKt.lazy(mode, new LazyInitializer(6));
        this.blackColorFilter = LazyKt.lazy(mode, new LazyInitializer(7));
        this.roundRectPaint = LazyKt.lazy(mode, new LazyInitializer(8));
        this.alphaTintDrawable = LazyKt.lazy(mode, new LazyInitializer(9));
    }

    public final Border getData() {
        return this.item;
    }

    /**
     * This only stores the border; the view shows it once something invalidates it.
     */
    public final void setData(Border border) {
        this.item = border;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ParamChecks.checkNotNullParam(canvas, "canvas");
        super.onDraw(canvas);
        Border border = this.item;
        if (border != null) {
            // -1 is tested first because its alpha bits are 255, so it would otherwise fall into
            // the opaque branch, which draws no rounded outline.
            if (border.color == -1) {
                border.getDrawable().setBounds(0, 0, getWidth(), getHeight());
                border.getDrawable().draw(canvas);
                // The corner radius scales with the shorter side: a 100 by 60 view with
                // radiusRatio 0.5 gets a radius of 30.
                float min = Math.min(getWidth(), getHeight()) * radiusRatio;
                canvas.drawRoundRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), min, min, getRoundRectPaint());
            } else if (border.color == 0 || ((border.color >> 24) & 255) != 255) {
                // Translucent colors are drawn over a checkerboard.
                getAlphaTintDrawable().setBounds(0, 0, getWidth(), getHeight());
                getAlphaTintDrawable().draw(canvas);
                canvas.drawColor(border.color);
                float min2 = Math.min(getWidth(), getHeight()) * radiusRatio;
                canvas.drawRoundRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), min2, min2, getRoundRectPaint());
            } else {
                border.getDrawable().setBounds(0, 0, getWidth(), getHeight());
                border.getDrawable().draw(canvas);
            }
            // The indicator is drawn after the fill in all three branches, so it always lies on
            // top.
            if (border.selected) {
                Drawable indicatorDrawable = getIndicatorDrawable();
                // The lazily built drawable may be null, and then no indicator is drawn.
                if (indicatorDrawable != null) {
                    indicatorDrawable.setBounds(getIndicatorBounds());
                    // The white filter is used when isDark is true and the color is nonzero, and
                    // black otherwise, so color 0 always gets black.
                    indicatorDrawable.setColorFilter(FileUriUtils.isDark(border.color) && border.color != 0 ? getWhiteColorFilter() : getBlackColorFilter());
                    indicatorDrawable.draw(canvas);
                }
            }
        }
    }
}
