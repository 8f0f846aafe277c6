/*
 * Keeps one lazily created CalcState loaded from prefs, so every caller sees the same expression
 * and theme.
 */
package com.welsavex.base;

/**
 * The calculator's shared state: the expression on its screen and the chosen theme id, both kept
 * in the calculator's prefs file ("screen_expression", "theme_id"). Reached through
 * CompatUtils.getSharedInstance(); reads and writes hold lock.
 */
public final class CalcState {
    public static final Object lock = new Object();
    private static CalcState shared;

    public final PreferenceStore prefs;
    public String expression;
    public int theme;

    private CalcState() {
        prefs = PreferenceStore.get("calculator_prefs");
        // When a key is missing, the expression starts empty and the theme starts at 0.
        expression = prefs.prefs.getString("screen_expression", "");
        theme = prefs.prefs.getInt("theme_id", 0);
    }

    static CalcState shared() {
        // Creation uses the same lock as the engine's edits, so only one instance is ever made.
        synchronized (lock) {
            if (shared == null) {
                shared = new CalcState();
            }
            return shared;
        }
    }
}
