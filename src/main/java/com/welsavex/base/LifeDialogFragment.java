/*
 * Holds the life widget settings a dialog confirms and writes them to the shared settings object
 * and to its preferences. mode is static, so every instance shares it and it outlives the dialog.
 * save fills the in-memory Defaults3 first and then the matching preference keys. apply updates
 * the in-memory preferences at once and writes them to disk in the background.
 */
package com.welsavex.base;

import android.content.Context;

/**
 * A dialog over the life widget's settings; its OK (DialogClickListener2 kind 5) sets the mode to 1
 * and stores data as the life widget's saved settings.
 */
public class LifeDialogFragment extends BaseDialogFragment {
    /** 1 once the settings were confirmed. */
    public static int mode;
    public LifeData data;

    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context.
     */
    public final Context R() {
        return requireContext();
    }

    public static void setMode(int value) {
        mode = value;
    }

    /** Writes every field to the life settings (Defaults3) and their keys, as the life editor's save does. */
    public static void save(Context context, LifeData data) {
        Defaults3 defaults = AbstractSubscriber.getDefaults();
        defaults.birthTimestamp = data.birthTimestamp;
        defaults.expectedYears = data.expectedYears;
        defaults.iconId = data.iconId;
        defaults.themeId = data.themeId;
        defaults.themeExtra = data.themeExtra;
        defaults.pageId = data.pageId;
        defaults.store.prefs.edit().putLong("life_birth_timestamp", data.birthTimestamp)
                .putInt("life_expected_years", data.expectedYears).putInt("life_icon_id", data.iconId)
                .putInt("theme_id", data.themeId).putInt("theme_extra", data.themeExtra)
                .putInt("page_id", data.pageId).apply();
    }
}
