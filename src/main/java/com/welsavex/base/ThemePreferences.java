/*
 * Reads and writes app-wide and per-widget display settings through a PreferenceStore. The
 * constructor loads the vibration switch and the theme mode into fields once. Custom colours,
 * daily-theme and transparency flags, daily themes and widget indexes are keyed by widget id or
 * type, so each widget keeps its own entries.
 */
package com.welsavex.base;

import android.graphics.Color;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ThemePreferences {

	public final PreferenceStore prefs;
	public boolean vibrateEnabled;
	public int mode;
	/**
	 * Created lazily on first access, with a lock guarding initialisation so concurrent callers
	 * all get the same instance.
	 */
	public static final Object LOCK = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(26));

	public ThemePreferences() {
		prefs = PreferenceStore.get("");
		vibrateEnabled = prefs.prefs.getBoolean("is_enable_vibrate", true);
		// The vibration switch takes effect from start, not only once it is toggled.
		VibrationHelper.enabled = vibrateEnabled;
		// App theme mode as the settings dialog stores it: 0 follows the system, 1 light, 2 dark.
		mode = prefs.prefs.getInt("app_theme_mode", 0);
	}

	/**
	 * Returns null when no custom skin flag is saved for this type. Otherwise, a missing colour
	 * defaults to a white background and a black foreground.
	 */
	public final ColorValue getCustomTheme(int theme) {
		String hasSkinKey = HashUtil.buildKeyWithSuffix(theme,
				"has_custom_skin_",
				"}"
		);
		if (prefs.prefs.getBoolean(hasSkinKey, false)) {
			String bgColorKey = HashUtil.buildKeyWithSuffix(theme, "custom_bg_color_",
					"}");
			int bgColor = prefs.prefs.getInt(bgColorKey, Color.WHITE);
			String fgColorKey = HashUtil.buildKeyWithSuffix(theme, "custom_fg_color_",
					"}");
			int fgColor = prefs.prefs.getInt(fgColorKey, Color.BLACK);
			return new ColorValue(theme, bgColor, fgColor);
		}
		return null;
	}

	/**
	 * Stores colorValue as the custom theme of its widget type, under the keys getCustomTheme
	 * reads.
	 */
	public final void saveCustomTheme(ColorValue colorValue) {
		int theme = colorValue.widgetType;
		prefs.prefs.edit()
				.putBoolean(HashUtil.buildKeyWithSuffix(theme, "has_custom_skin_", "}"), true)
				.putInt(HashUtil.buildKeyWithSuffix(theme, "custom_bg_color_", "}"), colorValue.backgroundColor)
				.putInt(HashUtil.buildKeyWithSuffix(theme, "custom_fg_color_", "}"), colorValue.foregroundColor)
				.apply();
	}

	/**
	 * Both this flag and the transparency flag read false for widgets that never stored one.
	 */
	public final boolean isDailyThemeMode(int num) {
		String key = HashUtil.buildKey(num, "daily_theme_mode_of_");
		return prefs.prefs.getBoolean(key, false);
	}

	public final boolean isTransparentBgEffect(int widgetId) {
		String key = HashUtil.buildKey(widgetId, "transparent_bg_effect_of_");
		return prefs.prefs.getBoolean(key, false);
	}

	/**
	 * These are three separate writes, not one batch. Note that putInt takes the value before the
	 * key, while putString takes the key first.
	 */
	public final void saveDailyTheme(int widgetId, int themeId, int extra, String date) {
		prefs.putInt(themeId, "daily_theme_id_" + widgetId);
		prefs.putInt(extra, "daily_theme_extra_" + widgetId);
		prefs.putString("daily_theme_date_" + widgetId, date);
	}

	/**
	 * Stores the index and its date side by side under keys ending in the widget id, for example
	 * index_of_widget_7 and index_of_widget_date_7.
	 */
	public final void saveWidgetIndex(int widgetId, int index, String date) {
		String key = "index_of_widget_" + widgetId;
		prefs.putInt(index, key);
		String dateKey = "index_of_widget_date_" + widgetId;
		prefs.putString(dateKey, date);
	}
}
