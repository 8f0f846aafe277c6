/*
 * Draws a ShapeableImageView stroke fully inside the view, and can dash the stroke or fill it with
 * a gradient. setStrokeWidth pads the content by half the stroke width. onDraw reaches the
 * parent's private stroke paint by reflection and sets its path effect and shader just before the
 * parent draws, so the settings take effect on every frame.
 */
package com.welsavex.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;

import com.welsavex.base.Decoration;

import java.lang.reflect.Field;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A ShapeableImageView whose stroke stays inside the view: ShapeableImageView centres the stroke
 * on the outline, so half of it is cut off unless the content is inset by half the stroke width.
 */
public class FixStrokeShapeableImageView extends ShapeableImageView {

    public FixStrokeShapeableImageView(Context context) {
        super(context);
    }

    public FixStrokeShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixStrokeShapeableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        super.setStrokeWidth(strokeWidth);
        // Half the width, rounded: a 5 px stroke gives 2.5, which rounds to 3 px of padding on
        // each side.
        int inset = Math.round(strokeWidth / 2f);
        setContentPadding(inset, inset, inset, inset);
    }

    /** Path effect (dash, dots...) of the stroke; null draws a plain stroke. */
    private PathEffect borderPathEffect;
    /** Gradient of the stroke; null draws it in the stroke colour. */
    private Decoration strokeGradient;
    private Paint borderPaint;

    public void setStrokeColor(int color) {
        setStrokeColor(ColorStateList.valueOf(color));
    }

    public void setBorderPathEffect(PathEffect effect) {
        borderPathEffect = effect;
        invalidate();
    }

    public void setStrokeGradientPaletteItem(Decoration gradient) {
        strokeGradient = gradient;
        // The stroke is drawn only with a colour set; the shader then paints over it.
        if (gradient != null && getStrokeColor() == null) {
            // -1 is the int for opaque white.
            setStrokeColor(-1);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = borderPaint();
        if (paint != null) {
            // ShapeableImageView draws its stroke with this paint in super.onDraw.
            paint.setPathEffect(borderPathEffect);
            // The shader is sized to the current view. Before layout, while the width or height is
            // zero, no shader is made and the plain stroke is drawn.
            paint.setShader(strokeGradient != null && getWidth() > 0 && getHeight() > 0
                    ? strokeGradient.createShader(getWidth(), getHeight()) : null);
            if (strokeGradient != null) {
                // Full alpha, so the gradient's own colours show without the stroke colour's
                // transparency.
                paint.setAlpha(255);
            }
        }
        super.onDraw(canvas);
    }

    private Paint borderPaint() {
        // The field is looked up once and then cached. If the lookup fails, null comes back on
        // every call and onDraw leaves the parent's stroke unchanged.
        if (borderPaint == null) {
            try {
                Field field = com.google.android.material.imageview.ShapeableImageView.class.getDeclaredField("borderPaint");
                // setAccessible is needed because the field is not public.
                field.setAccessible(true);
                borderPaint = (Paint) field.get(this);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return borderPaint;
    }
}
