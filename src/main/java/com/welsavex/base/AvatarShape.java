/*
 * Describes one avatar outline as a corner family plus four relative corner sizes, and turns it
 * into a Material shape model. The two factories build shapes whose four corners are alike,
 * rounded or cut.
 */
package com.welsavex.base;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * One avatar outline: corner family and relative corner sizes (0..0.5 of the shorter side) of
 * the four corners, top-left, top-right, bottom-right, bottom-left.
 */
public final class AvatarShape {
    public final int id;
    public final int cornerFamily;
    public final float[] corners;

    public AvatarShape(int id, int cornerFamily, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.id = id;
        this.cornerFamily = cornerFamily;
        this.corners = new float[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    /** The outline as a material shape model, for ShapeableImageView and path building. */
    public ShapeAppearanceModel toShapeModel() {
        // Each setXCorner call sets the family with an absolute size of 0, which the following
        // setXCornerSize call replaces with a RelativeCornerSize fraction, so corners scale with
        // the view; rounded(id, 0.5f) on a square view gives a circle.
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner(cornerFamily, 0f)
                .setTopRightCorner(cornerFamily, 0f)
                .setBottomRightCorner(cornerFamily, 0f)
                .setBottomLeftCorner(cornerFamily, 0f)
                .setTopLeftCornerSize(new RelativeCornerSize(corners[0]))
                .setTopRightCornerSize(new RelativeCornerSize(corners[1]))
                .setBottomRightCornerSize(new RelativeCornerSize(corners[2]))
                .setBottomLeftCornerSize(new RelativeCornerSize(corners[3]))
                .build();
    }

    static AvatarShape rounded(int id, float size) {
        return new AvatarShape(id, CornerFamily.ROUNDED, size, size, size, size);
    }

    static AvatarShape cut(int id, float size) {
        return new AvatarShape(id, CornerFamily.CUT, size, size, size, size);
    }
}
