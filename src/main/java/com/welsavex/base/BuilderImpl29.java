/*
 * Wraps the platform builder's result; the builders for newer API levels inherit this build
 * unchanged.
 */
package com.welsavex.base;

import android.view.WindowInsets;

/** Builds window insets with the platform's WindowInsets.Builder (API 29 and up). */
public class BuilderImpl29 extends BuilderImpl20 {
    /**
     * Created with each instance, so repeated build calls reuse the same platform builder.
     */
    public final WindowInsets.Builder platformBuilder = new WindowInsets.Builder();

    @Override
    public WindowInsetsState build() {
        return new WindowInsetsState(platformBuilder.build());
    }
}
