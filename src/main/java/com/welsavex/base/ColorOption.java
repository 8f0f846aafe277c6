/*
 * A theme-list row for a solid colour, identified by the id given to ItemRef. Its state is the
 * paletteItem itself, so code that reads getState() gets the colour and selected flag the row
 * shows.
 */
package com.welsavex.base;

/**
 * A solid-colour row of a theme list: paletteItem holds the colour (and the selected flag),
 * drawables the background drawable(s) a widget gets for this theme.
 */
public class ColorOption extends ItemRef {
    /**
     * Returned as the row's state by getState(), and also read directly by CommonUtils.saveAvatar
     * for the stroke colour.
     */
    public final Border paletteItem;
    public final int[] drawables;

    public ColorOption(int id, Border paletteItem, int[] drawables) {
        super(id);
        this.paletteItem = paletteItem;
        this.drawables = drawables;
    }

    @Override
    public BaseParcelable getState() {
        return paletteItem;
    }
}
