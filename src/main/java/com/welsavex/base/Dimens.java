/*
 * Plain mutable holder for the eight corner settings and four edge treatments of one shape.
 */
package com.welsavex.base;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/** A shape model (ShapeAppearance.toModel): a treatment and a relative size per corner, and the four edges. */
public final class Dimens {
    public final int kind;
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public RelativeCornerSize topLeftCornerSize;
    public RelativeCornerSize topRightCornerSize;
    public RelativeCornerSize bottomRightCornerSize;
    public RelativeCornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    public Dimens(int kind) {
        // Only kind is set here; all corner and edge fields stay null until a caller assigns them.
        this.kind = kind;
    }
}
