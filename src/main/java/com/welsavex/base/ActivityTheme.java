/*
 * Static helper that maps the stored theme index to an AppCompat night mode and applies it
 * app-wide.
 */
package com.welsavex.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the stored theme mode (setting "app_theme_mode": 0 follow system, 1 light, 2 dark).
 */
public final class ActivityTheme {

    /**
     * No instances; apply is static.
     */
    private ActivityTheme() {
    }

    public static void apply(AppCompatActivity activity) {
        // A missing key reads as 0, which follows the system.
        int index = ThemeSettings.getInstance().prefs.sharedPreferences.getInt("app_theme_mode", 0);
        // Same mapping as the theme dialog (DialogClickListener2): 0 -> -1, 1 -> 1, else 2.
        int mode;
        switch (index) {
            case 0:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
            case 1:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            // Any other stored value, for example 5 or -1, selects dark.
            default:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
        }
        // Changing the mode recreates the running activities, so only a changed mode is set.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }
}
