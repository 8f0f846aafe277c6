/*
 * Ties a list id, passed up to ItemRef, to a palette decoration and its per-direction background
 * drawables.
 */
package com.welsavex.base;

/**
 * A gradient row of a theme list: paletteItem holds the colours, the selected flag and the
 * direction (variant); drawables holds one background drawable per direction.
 */
public class CategoryItem extends ItemRef {
    public final Decoration paletteItem;
    public final int[] drawables;

    public CategoryItem(int id, Decoration paletteItem, int[] drawables) {
        super(id);
        this.paletteItem = paletteItem;
        this.drawables = drawables;
    }

    /**
     * Returns the paletteItem field itself, so the state exposed for this row is the same
     * Decoration object, not a copy.
     */
    @Override
    public BaseParcelable getState() {
        return paletteItem;
    }
}
