/*
 * Holds what it takes to fetch the emoji font: an application context, the FontRequest and the
 * EmojiCompat callback. fetchFont asks the font provider and returns its first font, or throws.
 * cleanUp clears the callback while holding lock, so code that reads callback under the same lock
 * sees either the callback or null, never a half-finished change.
 */
package com.welsavex.base;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Loads the emoji font named by a FontRequest (DispatchRunnable2 kind 12 builds the metadata from
 * it and reports to callback).
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontMetadataLoader(Context context, FontRequest request, EmojiCompat.MetadataRepoLoaderCallback callback) {
        // Keeps the application context instead of the one passed in, so the loader does not keep
        // an activity alive.
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    /** The first font of the provider's answer; throws when the provider fails or sends none. */
    public FontsContractCompat.FontInfo fetchFont() {
        FontsContractCompat.FontFamilyResult result;
        try {
            // The cancellation signal is null, so the fetch cannot be cancelled and blocks until
            // the provider answers; call it off the main thread.
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        // Any status other than OK throws, with the code in the message. Per-font result codes are
        // not checked; the code only requires that at least one font came back.
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // Any further fonts in the answer are ignored.
        return fonts[0];
    }

    /** Drops the callback, so nothing more is delivered. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
