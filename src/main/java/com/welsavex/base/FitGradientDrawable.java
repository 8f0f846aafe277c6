/*
 * Resizes itself to the canvas clip at draw time. For radial gradients it also recomputes the
 * radius from that size before drawing.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * A gradient that fills whatever canvas it is drawn on: its bounds follow the canvas clip, so the
 * same drawable serves a preview page and a full-size wallpaper bitmap.
 */
public final class FitGradientDrawable extends GradientDrawable {
    /**
     * Reused on every draw, so measuring the clip allocates nothing.
     */
    private final Rect clip = new Rect();

    public FitGradientDrawable(int[] colors, GradientDrawable.Orientation orientation, int gradientType) {
        super(orientation, colors);
        setGradientType(gradientType);
        if (gradientType == RADIAL_GRADIENT) {
            // A placeholder radius; the first draw replaces it once the size is known.
            setGradientRadius(1.0f);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // An empty clip, or one equal to the current bounds, leaves size and radius unchanged.
        if (canvas.getClipBounds(clip) && !clip.equals(getBounds())) {
            setBounds(clip);
            // On a 1080 by 1920 clip, the radius becomes hypot(1080, 1920) / 2, about 1101.4
            // pixels.
            if (getGradientType() == RADIAL_GRADIENT) {
                // The radius reaches the corners.
                setGradientRadius((float) Math.hypot(clip.width(), clip.height()) / 2f);
            }
        }
        super.draw(canvas);
    }
}
