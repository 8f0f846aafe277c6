package com.welsavex.base;

import android.os.Build;
import android.view.View;

/**
 * Pads three views from type-647 insets and forwards type-2 insets to targetView. Once a bottom
 * above the threshold has been seen, small bottoms are forwarded as 0.
 */
public final class EdgeToEdgeInsetsListener implements WindowInsetsListener {

    public final View targetView;
    public final DataState state;
    public final View barLayout;
    public final View contentView;
    public final int extraBottom;
    public final DbBlock callback;

    public EdgeToEdgeInsetsListener(View targetView, DataState state, View barLayout, View contentView, int extraBottom, DbBlock callback) {
        this.targetView = targetView;
        this.state = state;
        this.barLayout = barLayout;
        this.contentView = contentView;
        this.extraBottom = extraBottom;
        this.callback = callback;
    }

    @Override
    public final WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        WindowInsetsCompat insets = windowInsets.impl;
        Insets systemBars = insets.getInsetsByType(647);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        Insets ime = insets.getInsetsByType(2);
        Intrinsics.checkNotNullExpressionValue(ime, "getInsets(...)");

        // The threshold is 24dp, e.g. 48px at density 2.0. Only a bottom above it dispatches the
        // insets unchanged and sets state.value, which is never cleared here.
        int bottomInset = ime.bottom;
        float imeThreshold = DimensionUtils.dpToPx(24);
        if (bottomInset <= imeThreshold) {
            // Until a bottom above the threshold has been seen, small bottoms dispatch nothing to
            // targetView.
            if (state.value) {
                // Dispatch fresh insets with the keyboard bottom cleared
                Insets modified = Insets.of(ime.left, ime.top, ime.right, 0);
                int sdkInt = Build.VERSION.SDK_INT;
                InsetsBuilder builder;
                // Picks the builder for the running SDK: 34 and up, 30 and up, 29, or the legacy
                // one below that.
                if (sdkInt >= 34) {
                    builder = new InsetsBuilder34();
                } else if (sdkInt >= 30) {
                    builder = new InsetsBuilder30();
                } else if (sdkInt >= 29) {
                    builder = new InsetsBuilder29();
                } else {
                    builder = new LegacyInsetsBuilder();
                }
                builder.setInsets(2, modified);
                WindowInsetsCompat2 result = builder.build();
                Intrinsics.checkNotNullExpressionValue(result, "build(...)");
                ViewCompatHelper.dispatchApplyWindowInsets(targetView, result);
            }
        } else {
            ViewCompatHelper.dispatchApplyWindowInsets(targetView, windowInsets);
            state.value = true;
        }

        targetView.setPadding(
                systemBars.left,
                targetView.getPaddingTop(),
                systemBars.right,
                targetView.getPaddingBottom()
        );
        barLayout.setPadding(
                barLayout.getPaddingLeft(),
                systemBars.top,
                barLayout.getPaddingRight(),
                barLayout.getPaddingBottom()
        );
        // Uses the raw type-2 bottom even below the threshold, e.g. extraBottom 16 plus a bottom
        // of 300 gives 316px.
        contentView.setPadding(
                contentView.getPaddingLeft(),
                contentView.getPaddingTop(),
                contentView.getPaddingRight(),
                extraBottom + bottomInset
        );

        // The optional hook receives the insets as they arrived, and the same insets are returned.
        DbBlock block = callback;
        if (block != null) {
            block.invoke(windowInsets);
        }
        return windowInsets;
    }
}
