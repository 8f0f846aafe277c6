package com.welsavex.base;

/** A row of an editor's shape list: the AvatarShape id and whether it is the chosen one. */
public final class ShapeItem {
    public final int shapeId;
    public boolean selected;

    public ShapeItem(int shapeId, boolean selected) {
        this.shapeId = shapeId;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeItem)) return false;
        ShapeItem that = (ShapeItem) other;
        return shapeId == that.shapeId && selected == that.selected;
    }

    @Override
    public int hashCode() {
        return shapeId * 31 + Boolean.hashCode(selected);
    }

    @Override
    public String toString() {
        return "ShapeItem(shapeId=" + shapeId + ", selected=" + selected + ")";
    }
}
