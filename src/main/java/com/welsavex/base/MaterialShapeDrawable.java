/*
 * Builds a shape drawable from a Dimens model and keeps its stroke width in step with
 * drawableState by applying that width whenever the drawable invalidates.
 */
package com.welsavex.base;

import android.content.Context;

/**
 * A material shape drawable for a Dimens shape model. drawableState.strokeWidth is applied at the
 * next invalidateSelf.
 */
public class MaterialShapeDrawable extends ShapedDrawable implements ShapeAppearanceDrawable {

    /** What callers set directly before invalidating. */
    public static final class State {
        public float strokeWidth;
    }

    /**
     * Callers change strokeWidth here, and the next invalidateSelf carries the new width into the
     * drawable.
     */
    public final State drawableState = new State();

    public MaterialShapeDrawable(Dimens shapeAppearance) {
        super(shapeAppearance);
    }

    /** Lets elevation tint the fill as the theme's elevation overlay asks. */
    public void initElevationOverlay(Context context) {
        initializeElevationOverlay(context);
    }

    @Override
    public void setShapeAppearanceModel(Dimens shapeAppearance) {
        // Converts the Dimens model and passes it to the overload that takes a converted model.
        setShapeAppearanceModel(ShapedDrawable.toModel(shapeAppearance));
    }

    @Override
    public void invalidateSelf() {
        // The field is still null while the superclass constructor runs.
        if (drawableState != null && drawableState.strokeWidth != getStrokeWidth()) {
            // setStrokeWidth invalidates again, now with the widths equal.
            setStrokeWidth(drawableState.strokeWidth);
            // Returning here avoids invalidating twice for one change.
            return;
        }
        super.invalidateSelf();
    }
}
