/*
 * Theme list entry that holds a palette item; getState hands back that same object rather than
 * building state from the id.
 */
package com.welsavex.base;

/** A theme row whose style is neither a colour nor a gradient (e.g. the photo itself). */
public class StyleOption extends ItemRef {
    public final BaseParcelable paletteItem;

    public StyleOption(int id, BaseParcelable paletteItem) {
        super(id);
        this.paletteItem = paletteItem;
    }

    @Override
    public BaseParcelable getState() {
        return paletteItem;
    }
}
