/*
 * Base class for theme list rows. Each row has a fixed id and a style from getState, and getExtra
 * derives the stored extra value from that style.
 */
package com.welsavex.base;

/**
 * One row of a widget theme list: a switch row (ThemeOption), a solid colour (ColorOption) or a
 * gradient (CategoryItem). The row's style also holds whether the row is the selected one.
 */
public abstract class ItemRef {
    public final int id;

    protected ItemRef(int id) {
        this.id = id;
    }

    /** The theme id stored in a widget's themeId; switch rows have the negative ids -1 to -3. */
    public final int getId() {
        return id;
    }

    /** The row's style (Border, Decoration or SeparatorItem), with its selected flag. */
    public abstract BaseParcelable getState();

    /** The theme extra stored beside the id: a gradient's direction (0 to 7), 0 for other rows. */
    public final int getExtra() {
        BaseParcelable state = getState();
        if (state instanceof Decoration) {
            // floorMod keeps the result between 0 and length-1 even for negative variants; with a
            // length of 8, variant -1 gives 7 and variant 9 gives 1.
            return Math.floorMod(((Decoration) state).variant, Decoration.variants.length);
        }
        return 0;
    }

    @Override
    public String toString() {
        // getState must not return null here, or reading selected throws NullPointerException.
        return getClass().getSimpleName() + "(id=" + id + ", extra=" + getExtra() + ", selected=" + getState().selected + ")";
    }
}
