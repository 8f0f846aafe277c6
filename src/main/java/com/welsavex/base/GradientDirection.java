/*
 * Lists the gradient directions and maps each one to a GradientDrawable orientation.
 */
package com.welsavex.base;

import android.graphics.drawable.GradientDrawable;

/** Direction of a wallpaper gradient: eight linear directions and PIE (a sweep round the centre). */
public enum GradientDirection {
    /**
     * Declaration order fixes each constant's ordinal, which typeOrdinal refers to, so reordering
     * or inserting constants changes which direction a stored ordinal means.
     */
    TL_BR, TR_BL, BR_TL, BL_TR, TOP_BOTTOM, RIGHT_LEFT, BOTTOM_TOP, LEFT_RIGHT, PIE;

    /** The GradientDrawable orientation of a linear direction (PIE has none and gives TOP_BOTTOM). */
    public GradientDrawable.Orientation toOrientation() {
        switch (this) {
            case TL_BR: return GradientDrawable.Orientation.TL_BR;
            case TR_BL: return GradientDrawable.Orientation.TR_BL;
            case BR_TL: return GradientDrawable.Orientation.BR_TL;
            case BL_TR: return GradientDrawable.Orientation.BL_TR;
            case RIGHT_LEFT: return GradientDrawable.Orientation.RIGHT_LEFT;
            case BOTTOM_TOP: return GradientDrawable.Orientation.BOTTOM_TOP;
            case LEFT_RIGHT: return GradientDrawable.Orientation.LEFT_RIGHT;
            // TOP_BOTTOM has no case of its own and lands here along with PIE.
            default: return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }
}
