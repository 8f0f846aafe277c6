/*
 * Keeps the one fixed table of avatar outlines and makes editor lists from it. The table is filled
 * once when the class loads. Lookups by id scan it and fall back to the first entry, which is the
 * circle and matches DEFAULT_SHAPE_ID. The list helpers build ShapeItem rows with only the ids,
 * which selectShape then marks.
 */
package com.welsavex.base;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

/** The avatar outlines shared by the avatar and couple widgets, and their editor shape lists. */
public final class ColorPalette {
    /** The outline a new avatar starts with (a circle). */
    public static final int DEFAULT_SHAPE_ID = 1;

    /**
     * Order matters: byId falls back to index 0, so the circle must stay first for unknown ids to
     * map to the default.
     */
    public static final ArrayList<AvatarShape> entries = new ArrayList<>();

    static {
        entries.add(AvatarShape.rounded(1, 0.5f));   // circle
        entries.add(AvatarShape.rounded(2, 0.25f));  // rounded square
        entries.add(AvatarShape.rounded(3, 0f));     // square
        entries.add(AvatarShape.cut(4, 0.5f));       // diamond
        entries.add(AvatarShape.cut(5, 0.2f));       // octagon
        entries.add(new AvatarShape(6, CornerFamily.ROUNDED, 0.5f, 0f, 0.5f, 0f)); // leaf
    }

    private ColorPalette() {
    }

    /** The outline with this id; an unknown id gives the default one. */
    public static AvatarShape byId(int id) {
        // Linear scan is enough for six entries; if two shapes shared an id, the first would
        // always win.
        for (AvatarShape shape : entries) {
            if (shape.id == id) {
                return shape;
            }
        }
        // Unknown ids, such as one saved by data that no longer has a matching entry, give the
        // circle instead of null.
        return entries.get(0);
    }

    public static ShapeAppearanceModel getShapeModel(int id) {
        return byId(id).toShapeModel();
    }

    /** A fresh shape list, nothing selected. */
    public static ArrayList getShapes() {
        // A new list on every call, so selecting rows in one editor does not affect another.
        ArrayList list = new ArrayList(entries.size());
        for (AvatarShape shape : entries) {
            list.add(new ShapeItem(shape.id, false));
        }
        return list;
    }

    public static ArrayList getShapeDataList() {
        return getShapes();
    }

    /** Marks the row of shapeId as selected and clears the others. */
    public static void selectShape(List list, int shapeId) {
        // Every element must be a ShapeItem or the cast throws. After the loop at most one row is
        // selected, or none if no row has shapeId.
        for (Object item : list) {
            ((ShapeItem) item).selected = ((ShapeItem) item).shapeId == shapeId;
        }
    }
}
