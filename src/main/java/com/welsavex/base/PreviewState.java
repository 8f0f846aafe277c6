/*
 * Plain mutable holder: nothing here synchronises access, and itemAdapter stays null until a
 * caller sets it.
 */
package com.welsavex.base;

import android.graphics.Paint;

import com.drakeet.multitype.MultiTypeAdapter;

/** State shared by a wallpaper screen's parts: the fill paint, the strip adapter, a refresh flag. */
public final class PreviewState {
    /**
     * ANTI_ALIAS_FLAG smooths the edges of what this paint fills.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Set while the screen itself moves the selection (restoring it), so rows are not refreshed. */
    public boolean skipItemRefresh;
    /** The item strip's adapter. */
    public MultiTypeAdapter itemAdapter;
}
