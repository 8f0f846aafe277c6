/*
 * Keeps one process-wide copy of the couple settings, which getInstance creates lazily with
 * double-checked locking on LOCK over the volatile instance field. The constructor reads every
 * field once from the store's SharedPreferences, falling back to defaults. After that the fields
 * are plain mutable values, and toWidgetData copies them into a CoupleWidgetData.
 */
package com.welsavex.base;

/**
 * The one stored couple configuration (a single global widget config): the in-memory values, read
 * once from the "couple" preferences file, and the store that each saved field is written to.
 */
public final class CouplePrefs {
    public static final Object LOCK = new Object();
    private static volatile CouplePrefs instance;

    public final PreferenceStore store;
    public String yourAvatarSrcName;
    public String theirAvatarSrcName;
    public String yourAvatarDestName;
    public String theirAvatarDestName;
    public String yourName;
    public String theirName;
    public long startTimestamp;
    public int shapeId;
    public String emojiText;
    public int themeId;
    public int themeExtra;

    private CouplePrefs(PreferenceStore store) {
        this.store = store;
        android.content.SharedPreferences prefs = store.prefs;
        // A string field reads as null when its key is missing, so callers must handle absent
        // avatars and names.
        yourAvatarSrcName = prefs.getString("your_avatar_src_name", null);
        theirAvatarSrcName = prefs.getString("their_avatar_src_name", null);
        yourAvatarDestName = prefs.getString("your_avatar_dest_name", null);
        theirAvatarDestName = prefs.getString("their_avatar_dest_name", null);
        yourName = prefs.getString("your_name", null);
        theirName = prefs.getString("their_name", null);
        // A missing start time reads as 0, and missing shape and theme ids fall back to the
        // defaults held by ColorPalette and ThemeManager.
        startTimestamp = prefs.getLong("start_timestamp", 0L);
        shapeId = prefs.getInt("shape_id", ColorPalette.DEFAULT_SHAPE_ID);
        // emoji_text is the only string with a non-null default.
        emojiText = prefs.getString("emoji_text", "\u2665\ufe0f");
        themeId = prefs.getInt("theme_id", ThemeManager.defaultThemeId);
        themeExtra = prefs.getInt("theme_extra", 0);
    }

    public static CouplePrefs getInstance() {
        CouplePrefs current = instance;
        // Fast path: once the instance is published, it is read without taking the lock.
        if (current == null) {
            synchronized (LOCK) {
                // Re-read under the lock, so two threads that both pass the first check still
                // build only one instance.
                current = instance;
                if (current == null) {
                    current = new CouplePrefs(PreferenceStore.get("couple"));
                    instance = current;
                }
            }
        }
        return current;
    }

    /** The stored values as widget data (a fresh object: editing it leaves the store untouched). */
    public CoupleWidgetData toWidgetData() {
        return new CoupleWidgetData(yourAvatarSrcName, theirAvatarSrcName, yourAvatarDestName, theirAvatarDestName,
                yourName, theirName, startTimestamp, shapeId, emojiText, themeId, themeExtra);
    }
}
