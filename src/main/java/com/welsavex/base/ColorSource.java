/*
 * Gives catalogue themes a second name for the palette tables. The constructors only pass their
 * arrays and defaults to PaletteEntry, and the static methods do nothing but forward to the
 * matching ThemeManager lookups.
 */
package com.welsavex.base;

import java.util.List;

/**
 * A catalogue theme (PaletteEntry) under the name the palette tables use, plus the theme lookups
 * some callers make under this name (they hand on to ThemeManager).
 */
public class ColorSource extends PaletteEntry {

    public ColorSource(int id, int[] colors, int[] drawables, int[] textColors) {
        super(id, colors, drawables, textColors);
    }

    public ColorSource(int id, int[] colors, int[] drawables) {
        super(id, colors, drawables);
    }

    public ColorSource(int id, int[] colors, int[] drawables, int[] textColors, int defaults) {
        super(id, colors, drawables, textColors, defaults);
    }

    /**
     * A theme counts as free exactly when ThemeManager treats its id as a custom theme.
     */
    public static boolean isFreeTheme(int themeId) {
        return ThemeManager.isCustom(themeId);
    }

    public static Integer getBackgroundRes(ColorCategory type, int themeId, int extra) {
        return ThemeManager.getBackgroundRes(type, themeId, extra);
    }

    public static Integer getForegroundColor(int themeId, ColorCategory type) {
        return ThemeManager.getThemeColor(themeId, type);
    }

    /**
     * Marks the theme row in list through ThemeManager.select; the extra value is passed on
     * unchanged.
     */
    public static void selectTheme(List list, int themeId, int extra) {
        ThemeManager.select(list, themeId, extra);
    }
}
