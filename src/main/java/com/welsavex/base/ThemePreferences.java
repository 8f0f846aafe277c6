package com.welsavex.base;

import android.graphics.Color;

public final class ThemePreferences {

	public final PreferenceStore prefs;
	public boolean vibrateEnabled;
	public static final Object LOCK = FileUriUtils.lazy(LockMode.SYNCHRONIZED, new ServiceFactory(26));

	public ThemePreferences() {
		prefs = PreferenceStore.create("");
		// Read once here and defaults to true when unset; later changes to is_enable_vibrate are
		// not seen through this field.
		vibrateEnabled = prefs.sharedPreferences.getBoolean("is_enable_vibrate", true);
	}

	/**
	 * Returns null unless the has_custom_skin_ flag for theme is set; missing colours then default
	 * to a white background and a black foreground.
	 */
	public final ColorValue getCustomTheme(int theme) {
		String hasSkinKey = HashUtil.buildKeyWithSuffix(theme,
				"has_custom_skin_",
				"}"
		);
		if (prefs.sharedPreferences.getBoolean(hasSkinKey, false)) {
			String bgColorKey = HashUtil.buildKeyWithSuffix(theme, "custom_bg_color_",
					"}");
			int bgColor = prefs.sharedPreferences.getInt(bgColorKey, Color.WHITE);
			String fgColorKey = HashUtil.buildKeyWithSuffix(theme, "custom_fg_color_",
					"}");
			int fgColor = prefs.sharedPreferences.getInt(fgColorKey, Color.BLACK);
			return new ColorValue(theme, bgColor, fgColor);
		}
		return null;
	}

	public final boolean isDailyThemeMode(int num) {
		String key = HashUtil.buildKey(num, "daily_theme_mode_of_");
		return prefs.sharedPreferences.getBoolean(key, false);
	}

	public final boolean isTransparentBgEffect(int widgetId) {
		String key = HashUtil.buildKey(widgetId, "transparent_bg_effect_of_");
		return prefs.sharedPreferences.getBoolean(key, false);
	}

	public final void saveDailyTheme(int widgetId, int themeId, int extra, String date) {
		// putInt takes the value first and the key second.
		prefs.putInt(themeId, "daily_theme_id_" + widgetId);
		prefs.putInt(extra, "daily_theme_extra_" + widgetId);
		prefs.putString("daily_theme_date_" + widgetId, date);
	}

	public final void saveWidgetIndex(int widgetId, int index, String date) {
		String key = "index_of_widget_" + widgetId;
		prefs.putInt(index, key);
		String dateKey = "index_of_widget_date_" + widgetId;
		prefs.putString(dateKey, date);
	}
}
