/*
 * Holds one calculator theme as a set of plain values: the resource ints for the layout, screen,
 * key and operator backgrounds, the screen text colour, and two flags choosing light or dark
 * images for keys and operators.
 */
package com.welsavex.base;

/** One calculator look: drawable backgrounds, the screen text colour and the key image tone. */
public final class ButtonTheme {
    public final int id;
    public final int layoutBackground;
    public final int screenBackground;
    public final int screenTextColor;
    public final int keyBackground;
    public final int operatorBackground;
    public final boolean lightKeyImages;
    public final boolean lightOperatorImages;

    /**
     * Every argument is stored as given, in parameter order; nothing is checked, so each int keeps
     * whatever value the caller passes.
     */
    public ButtonTheme(int id, int layoutBackground, int screenBackground, int screenTextColor,
            int keyBackground, int operatorBackground, boolean lightKeyImages, boolean lightOperatorImages) {
        this.id = id;
        this.layoutBackground = layoutBackground;
        this.screenBackground = screenBackground;
        this.screenTextColor = screenTextColor;
        this.keyBackground = keyBackground;
        this.operatorBackground = operatorBackground;
        this.lightKeyImages = lightKeyImages;
        this.lightOperatorImages = lightOperatorImages;
    }
}
