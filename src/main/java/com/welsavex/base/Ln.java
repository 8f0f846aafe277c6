/*
 * A thin wrapper over EmojiCompat. Each call to a() fetches the process-wide instance and wraps it
 * in a new Ln, so all wrappers share one EmojiCompat. EmojiCompat.process throws
 * IllegalStateException before loading completes, so check b() first or wait through f().
 */
package com.welsavex.base;

import androidx.emoji2.text.EmojiCompat;

/**
 * Short-named access to the app's EmojiCompat instance: a() gets it, b() is its load state
 * (0 loading, 1 loaded, 2 failed, 3 not started), e() replaces emoji in a range, f() asks for a
 * callback once loading ends.
 */
public final class Ln {
    public final EmojiCompat compat;

    private Ln(EmojiCompat compat) {
        this.compat = compat;
    }

    /** Throws IllegalStateException when EmojiCompat has not been set up. */
    public static Ln a() {
        return new Ln(EmojiCompat.get());
    }

    public final int b() {
        return compat.getLoadState();
    }

    public final CharSequence e(CharSequence text, int start, int end) {
        return compat.process(text, start, end);
    }

    public final void f(co callback) {
        compat.registerInitCallback(callback);
    }
}
