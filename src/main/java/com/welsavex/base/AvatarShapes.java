/*
 * Forwards shape-model lookups and list selection to ColorPalette, so both names reach the same
 * data.
 */
package com.welsavex.base;

import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

/** Avatar shape lookups under the name some callers use (ColorPalette). */
public final class AvatarShapes {
    private AvatarShapes() {
    }

    public static ShapeAppearanceModel shapeModelOf(int id) {
        return ColorPalette.getShapeModel(id);
    }

    public static void select(List list, int shapeId) {
        ColorPalette.selectShape(list, shapeId);
    }
}
