/*
 * Adapts the per-type theme switches to the CapabilityChecker interface. isAttached and isLocked
 * only read a switch, while isEnabled and isVisible flip one and store it. All reads and writes go
 * through the shared ThemePreferences returned by getInstance, keyed by widgetType, so every
 * instance for the same type sees the same switches.
 */
package com.welsavex.base;

/**
 * Theme settings of the app. An instance holds the theme switches of one widget type, for the
 * switch rows of its theme list (PreviewThemeAdapter, ThemeOptionClickListener): the daily theme
 * and the transparent background effect, kept in the theme preferences per type, and whether the
 * edited widget uses the custom theme.
 */
public class ThemeSettings implements CapabilityChecker {
    public final int widgetType;
    public final Placeholder data;

    /** The shared theme preferences, loaded on first use. */
    public static ThemePreferences getInstance() {
        return ResourceUtils.getInstance();
    }

    /** widgetType is a ColorCategory id; data, the edited widget, may be null. */
    public ThemeSettings(int widgetType, Placeholder data) {
        this.widgetType = widgetType;
        this.data = data;
    }

    private boolean toggle(String prefix, boolean current) {
        // Stores the opposite of the value passed in, under the key HashUtil.buildKey forms from
        // the widget type and the prefix. For example, current true writes false and returns
        // false.
        boolean value = !current;
        getInstance().prefs.putBoolean(HashUtil.buildKey(widgetType, prefix), value);
        return value;
    }

    /** Whether the edited widget uses the custom theme. */
    @Override
    public boolean isActive() {
        // Without an edited widget this is always false.
        return data != null && data.isActive();
    }

    /** Whether the transparent background effect is on. */
    @Override
    public boolean isAttached() {
        return getInstance().isTransparentBgEffect(widgetType);
    }

    /** Turns the transparent background effect over and returns its new state. */
    @Override
    public boolean isEnabled() {
        return toggle("transparent_bg_effect_of_", isAttached());
    }

    /** Whether the daily theme is on. */
    @Override
    public boolean isLocked() {
        return getInstance().isDailyThemeMode(widgetType);
    }

    /** Turns the daily theme over and returns its new state. */
    @Override
    public boolean isVisible() {
        return toggle("daily_theme_mode_of_", isLocked());
    }
}
