/*
 * Describes the fixed rows that come before the themes in a theme list. defaults builds them fresh
 * on every call, in the order daily, transparent, custom, and ThemeManager.listThemes inserts them
 * in that order.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

/**
 * A switch row at the head of a theme list, bound by PreviewThemeAdapter (daily_theme_switch_item):
 * -1 daily theme, -2 transparent background effect, -3 custom theme. title is the short text
 * shown in the row, tooltipResId its long name.
 */
public final class ThemeOption extends ItemRef {
    /**
     * ThemeManager.select recognises these rows by their type rather than by these ids, so it
     * never selects them even if a palette entry shares a value.
     */
    public static final int DAILY_THEME = -1;
    public static final int TRANSPARENT_BACKGROUND = -2;
    public static final int CUSTOM_THEME = -3;

    public final String title;
    public final int tooltipResId;
    /**
     * Each row owns its own state object, returned by getState, and ThemeManager.select always
     * clears its selected flag.
     */
    public final SeparatorItem state = new SeparatorItem();

    public ThemeOption(int id, String title, int tooltipResId) {
        super(id);
        this.title = title;
        this.tooltipResId = tooltipResId;
    }

    /** The three switch rows, in list order. */
    public static java.util.List<ThemeOption> defaults() {
        java.util.ArrayList<ThemeOption> list = new java.util.ArrayList<>(3);
        list.add(new ThemeOption(DAILY_THEME, "\uD83D\uDCC5", R.string.daily_theme_switch));
        list.add(new ThemeOption(TRANSPARENT_BACKGROUND, "\uD83D\uDC7B", R.string.transparent_background_effect));
        list.add(new ThemeOption(CUSTOM_THEME, "\uD83C\uDFA8", R.string.custom_theme));
        return list;
    }

    @Override
    public BaseParcelable getState() {
        return state;
    }
}
