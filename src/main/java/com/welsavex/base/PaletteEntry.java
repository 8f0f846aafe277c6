/*
 * Wraps one catalogue theme and turns it into a list row; when no text colour is given, one is
 * computed from the colours.
 */
package com.welsavex.base;

/**
 * One theme of the catalogue tables (ThemePalettes, ColorPalettes, ColorPalettes2): its id, its
 * colours (one for a solid colour, two or three for a gradient), its background drawables (one,
 * or one per gradient direction) and the colour of text drawn over it.
 */
public class PaletteEntry {
    public final int id;
    public final int[] colors;
    public final int[] drawables;
    public final int[] textColors;

    public PaletteEntry(int id, int[] colors, int[] drawables, int[] textColors) {
        this.id = id;
        this.colors = colors;
        this.drawables = drawables;
        this.textColors = textColors;
    }

    /** A theme with the default text colour (see below). */
    public PaletteEntry(int id, int[] colors, int[] drawables) {
        // Passes defaults 8, so the text colour is always derived from colors.
        this(id, colors, drawables, null, 8);
    }

    /**
     * Bit 8 of defaults leaves textColors unset: text is then black over light colours and white
     * over dark ones.
     */
    public PaletteEntry(int id, int[] colors, int[] drawables, int[] textColors, int defaults) {
        // Example: a light gradient with textColors null gets {0xFF000000}; bit 8 replaces even an
        // array that was supplied.
        this(id, colors, drawables, (defaults & 8) != 0 || textColors == null
                ? new int[]{FileUriUtils.isLightGradient(colors) ? 0xFF000000 : 0xFFFFFFFF}
                : textColors);
    }

    /** With more than one colour the theme is a gradient. */
    public final boolean isGradient() {
        return colors.length > 1;
    }

    public final int getTextColor() {
        // Only the first text colour is used, and a derived array holds just one.
        return textColors[0];
    }

    /** The background drawable for a theme extra (a gradient direction); any extra is accepted. */
    public final int drawableFor(int extra) {
        // floorMod keeps negative extras in range: with 4 drawables, extra -1 picks index 3 and
        // extra 5 picks index 1.
        return drawables[Math.floorMod(extra, drawables.length)];
    }

    /** A fresh list row for this theme, unselected. */
    public final ItemRef toItem() {
        if (isGradient()) {
            // Gradients become CategoryItem rows, and solid colours become ColorOption rows
            // bordered in the text colour.
            Decoration decoration = new Decoration(colors, 0) {
            };
            return new CategoryItem(id, decoration, drawables);
        }
        return new ColorOption(id, new Border(colors[0], getTextColor()), drawables);
    }
}
