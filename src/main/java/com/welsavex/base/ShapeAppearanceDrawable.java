package com.welsavex.base;

/** A drawable whose outline follows a shape model (a Dimens). */
public interface ShapeAppearanceDrawable {
    void setShapeAppearanceModel(Dimens shapeAppearance);
}
