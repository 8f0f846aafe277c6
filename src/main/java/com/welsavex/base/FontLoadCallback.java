/*
 * Adapts Material's font callback to two abstract methods. onFontRetrieved forwards to w and
 * onFontRetrievalFailed forwards to v, both without changes, so subclasses implement only the
 * short names.
 */
package com.welsavex.base;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * A font-load callback under short names: w when the typeface is ready (fromMemoryCache when it
 * came without loading), v with the reason code when loading failed.
 */
public abstract class FontLoadCallback extends TextAppearanceFontCallback {
    public abstract void w(Typeface typeface, boolean fromMemoryCache);

    public abstract void v(int reasonCode);

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // fontResolvedSynchronously is passed on as fromMemoryCache, unchanged.
        w(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        v(reason);
    }
}
