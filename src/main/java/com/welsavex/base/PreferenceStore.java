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

    private PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PreferenceStore get(String name) {
        Context context = AppContext.get();
        String fileName = name == null || name.trim().isEmpty()
                ? context.getPackageName() + "_preferences" : name;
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

    /** Value first, key second. */
    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The stored string, or null when the key is unset. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }
}
