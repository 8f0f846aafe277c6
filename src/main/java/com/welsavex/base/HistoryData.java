/*
 * Loads the saved emoji texts once into a singleton list when the class is first used. The stored
 * JSON is parsed with Gson into strings that fill the list. A missing key or a failed parse leaves
 * the list empty, and the list object itself never changes afterwards.
 */
package com.welsavex.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts EmojiActivity saved with history on, most recent first (at most 30): Gson JSON in
 * prefs "history_data_prefs", key "list", read once when first used.
 */
public final class HistoryData {
    /**
     * Created eagerly during class initialization, so the preferences are read on the first touch
     * of HistoryData.
     */
    public static final HistoryData instance = new HistoryData();

    public final ArrayList<String> history;

    private HistoryData() {
        ArrayList<String> list = new ArrayList<>();
        try {
            // A missing key gives null, which skips parsing and leaves an empty list.
            String json = PreferenceStore.get("history_data_prefs").getString("list");
            if (json != null) {
                // The anonymous TypeToken subclass keeps the List<String> type that erasure would
                // drop, so Gson builds strings and not generic objects.
                List<String> stored = new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
                if (stored != null) {
                    // The list is filled only after a complete parse, so it ends up either empty
                    // or holding every stored entry.
                    list.addAll(stored);
                }
            }
        } catch (RuntimeException e) {
            // Malformed JSON or a store error is logged instead of thrown, so a corrupt entry
            // cannot break class initialization.
            Logger2.logger.logThrowable(e);
        }
        this.history = list;
    }
}
