package com.welsavex.base;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** A material shape drawable for the shape model of a Dimens; unset parts keep the defaults. */
public class ShapedDrawable extends MaterialShapeDrawable {

    public ShapedDrawable(Dimens shape) {
        super(toModel(shape));
    }

    public static ShapeAppearanceModel toModel(Dimens shape) {
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        if (shape.topLeftCorner != null) builder.setTopLeftCorner(shape.topLeftCorner);
        if (shape.topRightCorner != null) builder.setTopRightCorner(shape.topRightCorner);
        if (shape.bottomRightCorner != null) builder.setBottomRightCorner(shape.bottomRightCorner);
        if (shape.bottomLeftCorner != null) builder.setBottomLeftCorner(shape.bottomLeftCorner);
        if (shape.topLeftCornerSize != null) builder.setTopLeftCornerSize(size(shape.topLeftCornerSize));
        if (shape.topRightCornerSize != null) builder.setTopRightCornerSize(size(shape.topRightCornerSize));
        if (shape.bottomRightCornerSize != null) builder.setBottomRightCornerSize(size(shape.bottomRightCornerSize));
        if (shape.bottomLeftCornerSize != null) builder.setBottomLeftCornerSize(size(shape.bottomLeftCornerSize));
        if (shape.topEdge != null) builder.setTopEdge(shape.topEdge);
        if (shape.rightEdge != null) builder.setRightEdge(shape.rightEdge);
        if (shape.bottomEdge != null) builder.setBottomEdge(shape.bottomEdge);
        if (shape.leftEdge != null) builder.setLeftEdge(shape.leftEdge);
        return builder.build();
    }

    private static CornerSize size(RelativeCornerSize cornerSize) {
        return cornerSize::getCornerSize;
    }
}
