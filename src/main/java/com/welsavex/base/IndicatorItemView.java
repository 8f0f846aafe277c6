package com.welsavex.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Draws a Border's color or drawable and, when the border is selected, an indicator tinted for
 * contrast.
 */
public final class IndicatorItemView extends ClipRoundedView {
    public Border item;
    public final Object indicatorDrawable;
    public final Object whiteColorFilter;
    public final Object blackColorFilter;
    public final Object roundRectPaint;
    public final Object alphaTintDrawable;

    private final ColorFilter getWhiteColorFilter() {
        return (ColorFilter) ((LazyValue) this.whiteColorFilter).getValue();
    }

    private final ColorFilter getBlackColorFilter() {
        return (ColorFilter) ((LazyValue) this.blackColorFilter).getValue();
    }

    private final Paint getRoundRectPaint() {
        return (Paint) ((LazyValue) this.roundRectPaint).getValue();
    }

    private final CheckerboardDrawable getAlphaTintDrawable() {
        return (CheckerboardDrawable) ((LazyValue) this.alphaTintDrawable).getValue();
    }

    private final Drawable getIndicatorDrawable() {
        return (Drawable) ((LazyValue) this.indicatorDrawable).getValue();
    }

    /**
     * Each drawing helper is created on first access through LazyValue, not in the constructor.
     */
    public IndicatorItemView(Context context) {
        super(context);
        LockMode mode = LockMode.NONE;
        this.indicatorDrawable = FileUriUtils.lazyValue(mode, new ServiceFactory(5));
        this.whiteColorFilter = FileUriUtils.lazyValue(mode, new ServiceFactory(6));
        this.blackColorFilter = FileUriUtils.lazyValue(mode, new ServiceFactory(7));
        this.roundRectPaint = FileUriUtils.lazyValue(mode, new ServiceFactory(8));
        this.alphaTintDrawable = FileUriUtils.lazyValue(mode, new ServiceFactory(9));
    }

    public final Border getData() {
        return this.item;
    }

    public final void setData(Border border) {
        this.item = border;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ParamChecks.checkNotNullParam(canvas, "canvas");
        super.onDraw(canvas);
        Border border = this.item;
        if (border != null) {
            // -1 is opaque white (0xFFFFFFFF). The border drawable is drawn, then the round-rect
            // paint over it.
            if (border.color == -1) {
                border.getDrawable().setBounds(0, 0, getWidth(), getHeight());
                border.getDrawable().draw(canvas);
                // Corner radius scales with the shorter side. For example, 100x60 with radiusRatio
                // 0.5 gives 30.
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
            if (border.selected) {
                Drawable indicatorDrawable = getIndicatorDrawable();
                if (indicatorDrawable != null) {
                    indicatorDrawable.setBounds(getIndicatorBounds());
                    // Dark colors get the white filter. 0 is excluded because it shows the
                    // checkerboard, so it gets the black filter like light colors.
                    indicatorDrawable.setColorFilter(FileUriUtils.isDark(border.color) && border.color != 0 ? getWhiteColorFilter() : getBlackColorFilter());
                    indicatorDrawable.draw(canvas);
                }
            }
        }
    }
}
