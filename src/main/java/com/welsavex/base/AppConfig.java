/*
 * Lazily creates one AppConfig from the special_days preference store and keeps the look values as
 * plain mutable fields.
 */
package com.welsavex.base;

/**
 * The special-days widget's look, kept in its own preferences file "special_days": theme_id,
 * theme_extra and text_size (0..1, scaling the row text). The preview page writes it, the widget
 * reads it.
 */
public final class AppConfig {
    public static final Object LOCK = new Object();
    private static volatile AppConfig instanceValue;

    public final PreferenceStore store;
    public int themeId;
    public int themeExtra;
    public float textSize;

    private AppConfig(PreferenceStore store) {
        this.store = store;
        this.themeId = store.prefs.getInt("theme_id", 0);
        this.themeExtra = store.prefs.getInt("theme_extra", 0);
        // Defaults when a key is unset: theme 0, extra 0, and text size 0.5, the middle of its
        // 0..1 range. Values are read once here and not reloaded.
        this.textSize = store.prefs.getFloat("text_size", 0.5f);
    }

    public static AppConfig getInstance() {
        AppConfig config = instanceValue;
        if (config == null) {
            // Double-checked locking on the volatile field: the second read under LOCK stops two
            // racing threads from building two instances.
            synchronized (LOCK) {
                config = instanceValue;
                if (config == null) {
                    config = new AppConfig(PreferenceStore.get("special_days"));
                    instanceValue = config;
                }
            }
        }
        return config;
    }
}
