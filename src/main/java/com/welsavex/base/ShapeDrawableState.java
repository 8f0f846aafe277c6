/*
 * Drawable constant state holding the colors, tint, alpha, insets, stroke, shadow and shape
 * settings shared by the drawables built from it. The copy constructor duplicates another state,
 * and newDrawable builds a StateDrawable over this state with its dirty flag set.
 */
package com.welsavex.base;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {

    public ShapeAppearance shapeAppearance;

    public ColorStateList fillColor = null;

    public ColorStateList strokeColor = null;

    public ColorStateList rippleColor = null;

    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public Rect padding = null;

    public float scaleFactor;

    public float elevation = 1.0F;

    public float cornerRadius = 1.0F;

    public int alpha = 255;

    public float strokeWidth = 0.0f;

    public float shadowRadius = 0.0f;

    public int insetLeft = 0;

    public int insetTop = 0;

    public int insetRight = 0;

    public int insetBottom = 0;

    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public Dimens shapeModel;

    public ShapeDrawableState(Dimens shapeModel) {
        this.shapeModel = shapeModel;
        this.shapeAppearance = null;
    }

    /**
     * Copies every field by reference except padding. The Rect is duplicated, so changing the
     * copy's padding leaves the source alone, while color lists, shape model and appearance stay
     * shared. A null padding stays null.
     */
    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        this.shapeModel = shapeDrawableState.shapeModel;
        this.shapeAppearance = shapeDrawableState.shapeAppearance;
        this.scaleFactor = shapeDrawableState.scaleFactor;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.rippleColor = shapeDrawableState.rippleColor;
        this.alpha = shapeDrawableState.alpha;
        this.elevation = shapeDrawableState.elevation;
        this.insetRight = shapeDrawableState.insetRight;
        this.insetLeft = shapeDrawableState.insetLeft;
        this.cornerRadius = shapeDrawableState.cornerRadius;
        this.strokeWidth = shapeDrawableState.strokeWidth;
        this.shadowRadius = shapeDrawableState.shadowRadius;
        this.insetTop = shapeDrawableState.insetTop;
        this.insetBottom = shapeDrawableState.insetBottom;
        this.paintStyle = shapeDrawableState.paintStyle;
        if (shapeDrawableState.padding != null) {
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports no configuration changes that this state depends on.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable is built over this state itself, not a copy, so every drawable from one
        // state shares its fields.
        StateDrawable drawable = new StateDrawable(this);
        drawable.dirty = true;
        return drawable;
    }
}
