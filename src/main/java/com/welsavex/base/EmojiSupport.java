/*
 * Holds the app's shared EmojiCompat reference in one static field.
 */
package com.welsavex.base;

import androidx.emoji2.text.EmojiCompat;

/** The app's EmojiCompat once one is configured; null until then (emoji views then pass text through). */
public final class EmojiSupport {
    /**
     * volatile makes a value set on one thread visible to readers on other threads.
     */
    public static volatile EmojiCompat instance;

    private EmojiSupport() {
    }
}
