/*
 * Wraps platform WindowInsets for the newer insets API, translating a compat type mask to the
 * platform type and the platform result back to compat Insets. installView does nothing here, and
 * CONSUMED_INSETS wraps the platform's consumed-insets value without a view.
 */
package com.welsavex.base;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsApi30 extends WindowInsetsCompatBase {
    public static final WindowInsetsCompat2 CONSUMED_INSETS = WindowInsetsCompat2.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    @Override
    public final void installView(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsType.toPlatformType(typeMask)));
    }

    public WindowInsetsApi30(WindowInsetsCompat2 compat, WindowInsets insets) {
        super(compat, insets);
    }
}
