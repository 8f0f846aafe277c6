/*
 * Refreshes the settings screen's theme row once the mode is stored. It reads the stored mode
 * index, maps it to a display name through the host's string array and writes that name into
 * views.themeView.
 */
package com.welsavex.base;

import android.content.Context;

import com.welsavex.pixmoji.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run after the theme-mode dialog stores its choice: shows the stored mode's name in the theme
 * row. Kind 1 hosts are SettingActivity screens, kind 2 other HostActivity screens; both are
 * Contexts whose resources hold vv_theme_list.
 */
public final class ThemeModeListener implements Function0<Unit> {
    public final SettingsViews views;
    public final Context host;
    public final int kind;

    public ThemeModeListener(SettingsViews views, Context host, int kind) {
        this.views = views;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        String[] themes = host.getResources().getStringArray(R.array.vv_theme_list);
        int index = PreferenceStore.getPreferences("").prefs.getInt("app_theme_mode", 0);
        // A stored index outside the array, say 5 with three names, falls back to the first name
        // instead of throwing.
        String theme = (index >= 0 && index < themes.length) ? themes[index] : themes[0];
        views.themeView.setValue(theme);
        return Unit.INSTANCE;
    }
}
