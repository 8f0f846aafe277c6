/*
 * A Drawable that paints a plain rectangle described by a ShapeDrawableState, recomputing the
 * inset rectangle lazily on the first draw after the bounds change. Fill and stroke colors are
 * picked on every draw from the state's ColorStateLists and the current state set. Alpha lives in
 * the state object rather than in this drawable, and getConstantState hands out that same object.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws the rectangle a ShapeDrawableState describes: inset by the state's insets, filled with
 * fillColor and outlined with strokeColor at strokeWidth, both for the drawable's current state.
 * dirty means the drawn rectangle must be worked out again from the bounds before the next draw.
 */
public class StateDrawable extends Drawable {
    public final ShapeDrawableState state;
    /**
     * Starts true, so the first draw computes shapeRect even if onBoundsChange was never called.
     */
    public boolean dirty = true;
    public final RectF shapeRect = new RectF();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StateDrawable(ShapeDrawableState state) {
        this.state = state;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        ShapeDrawableState s = this.state;
        if (this.dirty) {
            Rect bounds = getBounds();
            // Example: bounds (0, 0, 100, 40) with an inset of 4 on every side give shapeRect (4,
            // 4, 96, 36).
            this.shapeRect.set(bounds.left + s.insetLeft, bounds.top + s.insetTop,
                    bounds.right - s.insetRight, bounds.bottom - s.insetBottom);
            this.dirty = false;
        }
        int[] drawableState = getState();
        // Any style other than STROKE fills, so FILL and FILL_AND_STROKE both draw the fill; a
        // null fillColor skips it.
        if (s.fillColor != null && s.paintStyle != Paint.Style.STROKE) {
            // The list's default color is used when no entry matches the current state set.
            this.fillPaint.setColor(s.fillColor.getColorForState(drawableState, s.fillColor.getDefaultColor()));
            // setColor resets the paint's alpha to the color's own, so the state alpha scales it
            // afresh on each draw rather than compounding. Example: color alpha 200 and state
            // alpha 128 give 200 * 128 / 255 = 100 in integer math.
            this.fillPaint.setAlpha(this.fillPaint.getAlpha() * s.alpha / 255);
            canvas.drawRect(this.shapeRect, this.fillPaint);
        }
        // The outline needs a color, a positive width and a style other than FILL. It is drawn
        // after the fill and on top of it; a stroke is centred on the rectangle's edges, so half
        // of its width lies outside shapeRect.
        if (s.strokeColor != null && s.strokeWidth > 0.0f && s.paintStyle != Paint.Style.FILL) {
            this.strokePaint.setStrokeWidth(s.strokeWidth);
            this.strokePaint.setColor(s.strokeColor.getColorForState(drawableState, s.strokeColor.getDefaultColor()));
            this.strokePaint.setAlpha(this.strokePaint.getAlpha() * s.alpha / 255);
            canvas.drawRect(this.shapeRect, this.strokePaint);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Only marks the rectangle as stale; the new rectangle is worked out in the next draw.
        this.dirty = true;
        super.onBoundsChange(bounds);
    }

    @Override
    public boolean isStateful() {
        // True when either color list has entries per state; a null list counts as not stateful.
        return (this.state.fillColor != null && this.state.fillColor.isStateful())
                || (this.state.strokeColor != null && this.state.strokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Redraws on every state change, but reports a change only when a color list depends on
        // state.
        invalidateSelf();
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only a different value triggers a redraw. The new alpha is written into the state
        // object, so anything else holding that state sees it too.
        if (this.state.alpha != alpha) {
            this.state.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The same filter goes on both paints, so the fill and the outline are tinted alike.
        this.fillPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, since the inset margins and the alpha can leave pixels
        // uncovered or see-through.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the state object itself, not a copy.
        return this.state;
    }
}
