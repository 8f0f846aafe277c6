/*
 * Holds the calculator's themes and a matching array of theme rows for ThemeManager. Each row is
 * derived from a theme: it takes its background drawable and text colour from the ButtonTheme with
 * the same id, looked up through find.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;

/** The calculator themes, by id. An unknown id gets the first (default) theme. */
public final class ThemeRepository {
    public static final ArrayList<ButtonTheme> themes = new ArrayList<>();

    static {
        themes.add(new ButtonTheme(0, R.drawable.calc_bg_layout_classic, R.drawable.calc_bg_screen_classic,
                0xFF212121, R.drawable.calc_bg_key_classic, R.drawable.calc_bg_op_classic, false, false));
        themes.add(new ButtonTheme(1, R.drawable.calc_bg_layout_dark, R.drawable.calc_bg_screen_dark,
                0xFFFFFFFF, R.drawable.calc_bg_key_dark, R.drawable.calc_bg_op_dark, true, true));
        themes.add(new ButtonTheme(2, R.drawable.calc_bg_layout_blue, R.drawable.calc_bg_screen_blue,
                0xFF0D47A1, R.drawable.calc_bg_key_blue, R.drawable.calc_bg_op_blue, true, true));
        themes.add(new ButtonTheme(3, R.drawable.calc_bg_layout_pink, R.drawable.calc_bg_screen_pink,
                0xFF880E4F, R.drawable.calc_bg_key_pink, R.drawable.calc_bg_op_pink, false, true));
    }

    /**
     * The themes as the calculator editor's theme rows (ThemeManager's CALCULATOR table): each
     * row shows the layout colour and carries the theme's id.
     */
    public static final PaletteEntry[] palettes = {
            entry(0, 0xFFECEFF1), entry(1, 0xFF212121), entry(2, 0xFF1565C0), entry(3, 0xFFFCE4EC)};

    private static PaletteEntry entry(int id, int layoutColor) {
        // Relies on static initialisation order. palettes is declared after the static block, so
        // themes is already filled when this runs. If palettes were moved above the block, find
        // would call get(0) on an empty list and throw.
        ButtonTheme theme = find(id);
        return new PaletteEntry(id, new int[]{layoutColor}, new int[]{theme.layoutBackground},
                new int[]{theme.screenTextColor});
    }

    private ThemeRepository() {
    }

    public static ButtonTheme find(int id) {
        for (ButtonTheme theme : themes) {
            if (theme.id == id) {
                return theme;
            }
        }
        // An unknown id, say 7, yields theme 0 rather than null, so callers never need a null
        // check.
        return themes.get(0);
    }
}
