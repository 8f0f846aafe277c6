/*
 * Holds the life widget settings, loaded once from preferences in the constructor. After that the
 * fields are plain mutable copies and do not follow later preference changes. The single instance
 * comes from a synchronized lazy, so concurrent first callers share one object.
 */
package com.welsavex.base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The life widget's saved settings (LazyInitializer kind 21 builds the one instance): read from
 * the default preferences at creation; the life editor updates each field and its key on save.
 */
public final class Defaults3 {
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(21));

    public final PreferenceStore store;
    public long birthTimestamp;
    public int expectedYears;
    public int iconId;
    public int themeId;
    public int themeExtra;
    public int pageId;

    public Defaults3() {
        store = PreferenceStore.get("");
        // Each missing key falls back to its default, which is 0 for every field except
        // expectedYears.
        birthTimestamp = store.prefs.getLong("life_birth_timestamp", 0L);
        // 80 years, as the lifetime dialog offers by default.
        expectedYears = store.prefs.getInt("life_expected_years", 80);
        iconId = store.prefs.getInt("life_icon_id", 0);
        themeId = store.prefs.getInt("theme_id", 0);
        themeExtra = store.prefs.getInt("theme_extra", 0);
        pageId = store.prefs.getInt("page_id", 0);
    }
}
