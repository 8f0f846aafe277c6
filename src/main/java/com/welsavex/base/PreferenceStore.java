/*
 * Hands out cached wrappers around SharedPreferences files, keyed by file name. It also offers
 * helpers to write single values, read strings and replace a whole file's contents. The aliases
 * all forward to get, which resolves the file name and then finds or creates the store under a
 * lock on the shared map. Writes use apply, so they are queued and may finish after the call
 * returns.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * One SharedPreferences file per name, one store per file. A blank name means the app's default
 * preferences file.
 */
public final class PreferenceStore {
    private static final HashMap<String, PreferenceStore> STORES = new HashMap<>();

    public final SharedPreferences prefs;
    /** The same preferences as prefs. */
    public final SharedPreferences sharedPreferences;

    private PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.sharedPreferences = prefs;
    }

    public static PreferenceStore get(String name) {
        Context context = AppContext.get();
        // Null, empty and whitespace-only names all map to <package>_preferences, so "" and "  "
        // share one store.
        String fileName = name == null || name.trim().isEmpty()
                ? context.getPackageName() + "_preferences" : name;
        // The lock makes the lookup and the put one step, so two threads asking for the same file
        // get the same store instance.
        synchronized (STORES) {
            PreferenceStore store = STORES.get(fileName);
            if (store == null) {
                store = new PreferenceStore(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
                STORES.put(fileName, store);
            }
            return store;
        }
    }

    public static PreferenceStore getPreferences(String name) {
        return get(name);
    }

    public static PreferenceStore of(String name) {
        return get(name);
    }

    public static PreferenceStore open(String name) {
        return get(name);
    }

    /** Value first, key second. */
    public void putInt(int value, String key) {
        // Each put opens its own editor and calls apply, so several puts in a row are queued as
        // separate commits.
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Ids of the widget types (ColorCategory ids) that use a paid theme setting: the daily theme
     * or the transparent background effect.
     */
    public static java.util.Set<Integer> lockedTypes() {
        ThemePreferences themes = ResourceUtils.getInstance();
        java.util.HashSet<Integer> types = new java.util.HashSet<>();
        // A type is included when either setting is on for its id; the result is a new set, empty
        // when no type qualifies.
        for (ColorCategory category : ColorCategory.values()) {
            int id = category.getId();
            if (themes.isDailyThemeMode(id) || themes.isTransparentBgEffect(id)) {
                types.add(id);
            }
        }
        return types;
    }

    /** The current time in ms, as the stores record it. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The stored string, or null when the key is unset. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * Writes preferences to store's file, which then holds exactly those values: keys missing from
     * them are removed.
     */
    public static void applyPreferences(PreferenceStore store, dF preferences) {
        // clear runs in the same editor as the puts, so one apply rewrites the listed keys and
        // removes every other key.
        SharedPreferences.Editor editor = store.prefs.edit().clear();
        for (Object item : preferences.a.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) item;
            String name = ((FJ) entry.getKey()).name;
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(name, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(name, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(name, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(name, (Float) value);
            } else if (value instanceof java.util.Set) {
                editor.putStringSet(name, (java.util.Set<String>) value);
            } else {
                // Any other value, null included, is stored as String.valueOf text: a Double 1.5
                // becomes "1.5" and null becomes "null".
                editor.putString(name, String.valueOf(value));
            }
        }
        editor.apply();
    }
}
