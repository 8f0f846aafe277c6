/*
 * Keeps one current quote for the quote widgets in the app's preferences and publishes it through
 * a BehaviorSubject. The single instance is built lazily, and its constructor reads the stored
 * keys once, so quote always starts with a value. getCurrentQuote hands out copies of that value.
 * save refreshes the digest on a copy, commits every key synchronously and only then pushes the
 * copy to quote, so subscribers see a quote only after it is stored.
 */
package com.welsavex.base;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The quote shown by the quote widgets (one for all placed ids) and its theme, kept in the app's
 * preferences. quote holds the current value; save writes a new one.
 */
public final class QuoteRepository {
    /**
     * Built on the first getValue, so the preferences are read only when the repository is first
     * used; Kotlin's default lazy is synchronized, so concurrent first calls still build one
     * instance.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(QuoteRepository::new);

    public final BehaviorSubject<QuoteData> quote;

    private QuoteRepository() {
        // Seeding the subject with the stored quote gives new subscribers a value at once and
        // keeps getValue in getCurrentQuote from returning null.
        quote = BehaviorSubject.createDefault(read());
    }

    public static QuoteRepository getInstance() {
        return (QuoteRepository) lazyInstance.getValue();
    }

    private static SharedPreferences prefs() {
        return PreferenceStore.get("").prefs;
    }

    /** The stored quote; a blank own quote with the default theme when none was saved. */
    private static QuoteData read() {
        SharedPreferences prefs = prefs();
        // Missing keys fall back to id 0, null text and author, the default theme id, extra 0,
        // source 1 and time 0.
        QuoteData data = new QuoteData(
                prefs.getLong("quote_id", 0L),
                prefs.getString("quote_content", null),
                prefs.getString("quote_author", null),
                prefs.getInt("quote_theme_id", ThemeManager.defaultThemeId),
                prefs.getInt("quote_theme_extra", 0),
                prefs.getLong("quote_type", 1L),
                prefs.getLong("quote_update_time", 0L),
                null);
        // The digest is set here as save sets it, so a loaded quote and a saved one carry digests
        // computed the same way.
        data.dataMd5 = data.computeMd5();
        return data;
    }

    /** A copy of the current quote (never null). */
    public QuoteData getCurrentQuote() {
        return quote.getValue().copy();
    }

    /** Stores the quote and its theme; blocking (call off the main thread). */
    public void save(QuoteData data) {
        QuoteData saved = data.copy();
        // Recomputed on every save so the digest follows the fields that are about to be stored.
        saved.dataMd5 = saved.computeMd5();
        // commit writes synchronously and blocks until done, which is why save must run off the
        // main thread; its boolean result is not checked.
        prefs().edit()
                .putLong("quote_id", saved.id)
                .putString("quote_content", saved.text)
                .putString("quote_author", saved.author)
                .putInt("quote_theme_id", saved.colorId)
                .putInt("quote_theme_extra", saved.colorIndex)
                .putLong("quote_type", saved.source)
                .putLong("quote_update_time", saved.time)
                .commit();
        // Published only after the commit, so a subscriber that rereads the preferences sees the
        // same values.
        quote.onNext(saved);
    }
}
