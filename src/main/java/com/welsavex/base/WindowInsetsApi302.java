/*
 * Reads insets straight from the platform WindowInsets, converting the compat type mask to the
 * platform's and the result back to androidx Insets.
 */
package com.welsavex.base;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsApi302 extends WindowInsetsApi30 {
    /**
     * A shared consumed-insets instance, wrapped with no view.
     */
    public static final WindowInsetsCompat2 CONSUMED_INSETS2 = WindowInsetsCompat2.fromPlatform(null, WindowInsets.CONSUMED);

    public WindowInsetsApi302(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
        super(windowInsetsCompat2, windowInsets);
    }

    @Override
    public Insets getInsets(int i) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }
}
