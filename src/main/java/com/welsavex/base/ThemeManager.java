/*
 * Maps each widget type to its theme table and answers lookups against it. find scans one table
 * for an id, and getBackgroundRes, getThemeColor and select all build on find or on the same ids.
 * listThemes turns a table into adapter rows, optionally led by the three ThemeOption switch rows,
 * and select then marks one row of such a list. The custom id never goes through the tables; it
 * takes its own path through the shared theme preferences. apply sets the app-wide night mode and
 * does not depend on any widget theme.
 */
package com.welsavex.base;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget theme catalogue and its lookups. A widget stores a theme as (themeId, themeExtra):
 * the id names a PaletteEntry of its type's table, the extra picks a gradient direction. The id
 * Integer.MAX_VALUE is the custom theme, whose colours are kept in ThemePreferences per widget
 * type (ThemeEditorActivity writes them); it, the transparent background effect and the daily
 * theme are the paid looks.
 */
public final class ThemeManager {
    public static final ThemeManager INSTANCE = new ThemeManager();

    /** The custom theme's id. */
    public static final int CUSTOM_THEME_ID = Integer.MAX_VALUE;

    /** The theme a new widget starts with; every table has it. */
    public static final int defaultThemeId = 1;

    private ThemeManager() {
    }

    /** The theme table of a widget type. */
    public static PaletteEntry[] table(ColorCategory type) {
        // Types not named below, including any added to ColorCategory later, fall through to
        // ColorPalettes.palettes. PHOTO, TILTED_PHOTO, AVATAR and QR_CODE all share one table.
        switch (type) {
            case COUPLE:
                return ThemePalettes.THEMES;
            case PHOTO:
            case TILTED_PHOTO:
            case AVATAR:
            case QR_CODE:
                return ColorPalettes2.PALETTES;
            case CALCULATOR:
                return ThemeRepository.palettes;
            default:
                return ColorPalettes.palettes;
        }
    }

    /** The entry with this id in the type's table, or null. */
    public static PaletteEntry find(ColorCategory type, int id) {
        // Scans the table in order, so with duplicate ids the first entry wins. An id that no
        // entry carries yields null.
        for (PaletteEntry entry : table(type)) {
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    /** True for the custom theme id. */
    public static boolean isCustom(int themeId) {
        return themeId == CUSTOM_THEME_ID;
    }

    /**
     * The background drawable of a theme, the extra picking the gradient direction; null for the
     * custom theme (its colour comes from ThemePreferences) and for unknown ids.
     */
    public static Integer getBackgroundRes(ColorCategory type, int themeId, int extra) {
        PaletteEntry entry = find(type, themeId);
        return entry != null ? entry.drawableFor(extra) : null;
    }

    /**
     * The colour of text and icons over a theme. For the custom theme it is the stored foreground
     * colour of the type; null when none is stored or the id is unknown.
     */
    public static Integer getThemeColor(int themeId, ColorCategory type) {
        // The custom id never reaches the tables. Its colour is read from the preferences keyed by
        // the type's id, so two types can hold different custom colours.
        if (isCustom(themeId)) {
            ColorValue custom = ResourceUtils.getInstance().getCustomTheme(type.getId());
            return custom != null ? custom.foregroundColor : null;
        }
        PaletteEntry entry = find(type, themeId);
        return entry != null ? entry.getTextColor() : null;
    }

    /**
     * A fresh theme list of the type. With options, the switch rows (daily theme, transparent
     * background, custom theme) come first; without, only the themes (for random picks).
     */
    public static ArrayList listThemes(ColorCategory type, boolean withOptions) {
        PaletteEntry[] entries = table(type);
        // The extra capacity leaves room for the three ThemeOption rows. A new list is built on
        // every call, so callers may reorder or mark it without touching the tables.
        ArrayList list = new ArrayList(entries.length + 3);
        if (withOptions) {
            list.addAll(ThemeOption.defaults());
        }
        for (PaletteEntry entry : entries) {
            list.add(entry.toItem());
        }
        return list;
    }

    /**
     * Marks the row of themeId as the selected one (with its gradient direction) and clears the
     * others. Nothing is selected for the custom theme or an unknown id.
     */
    public static void select(List list, int themeId, int extra) {
        for (Object obj : list) {
            ItemRef item = (ItemRef) obj;
            BaseParcelable state = item.getState();
            // Every row's selected flag is rewritten, ThemeOption rows included, so their flag
            // always ends false. For example, select(list, 2, 1) on a list holding entries 1 and 2
            // leaves only entry 2 selected. If that entry's state is a Decoration, its variant
            // becomes 1; rows with other state types keep their old variant.
            boolean match = !(item instanceof ThemeOption) && item.getId() == themeId;
            state.selected = match;
            if (match && state instanceof Decoration) {
                ((Decoration) state).variant = extra;
            }
        }
    }

    /** Applies the app's night mode: -1 follows the system, 1 light, 2 dark. */
    public static void apply(int nightMode) {
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public static boolean isCustomColor(int themeId) {
        return isCustom(themeId);
    }
}
