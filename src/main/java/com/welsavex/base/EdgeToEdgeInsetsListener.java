package com.welsavex.base;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/**
 * Pads three views from type-647 insets and forwards navigation-bar insets to targetView. Once a
 * bottom above the threshold has been seen, small bottoms are forwarded as 0.
 */
public final class EdgeToEdgeInsetsListener implements OnApplyWindowInsetsListener {

    public final View targetView;
    public final DataState state;
    public final View barLayout;
    public final View contentView;
    public final int extraBottom;
    public final Function1 callback;

    public EdgeToEdgeInsetsListener(View targetView, DataState state, View barLayout, View contentView, int extraBottom, Function1 callback) {
        this.targetView = targetView;
        this.state = state;
        this.barLayout = barLayout;
        this.contentView = contentView;
        this.extraBottom = extraBottom;
        this.callback = callback;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        WindowInsetsCompat insets = windowInsets;
        Insets systemBars = insets.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        Insets navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Intrinsics.checkNotNullExpressionValue(navBars, "getInsets(...)");

        // The threshold is 24dp, e.g. 48px at density 2.0. Only a bottom above it dispatches the
        // insets unchanged and sets state.value, which is never cleared here.
        int bottomInset = navBars.bottom;
        float navBarsThreshold = DimensionUtils.dpToPx(24);
        if (bottomInset <= navBarsThreshold) {
            // Until a bottom above the threshold has been seen, small bottoms dispatch nothing to
            // targetView.
            if (state.value) {
                // Dispatch fresh insets with the navigation-bar bottom cleared
                Insets modified = Insets.of(navBars.left, navBars.top, navBars.right, 0);
                // The builder picks its implementation for the running SDK: 34 and up, 30 and
                // up, 29, or the legacy one below that.
                WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder();
                builder.setInsets(WindowInsetsCompat.Type.navigationBars(), modified);
                WindowInsetsCompat result = builder.build();
                Intrinsics.checkNotNullExpressionValue(result, "build(...)");
                ViewCompat.onApplyWindowInsets(targetView, result);
            }
        } else {
            ViewCompat.onApplyWindowInsets(targetView, windowInsets);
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
        // Uses the raw navigation-bar bottom even below the threshold, e.g. extraBottom 16 plus a
        // bottom of 300 gives 316px.
        contentView.setPadding(
                contentView.getPaddingLeft(),
                contentView.getPaddingTop(),
                contentView.getPaddingRight(),
                extraBottom + bottomInset
        );

        // The optional hook receives the insets as they arrived, and the same insets are returned.
        Function1 block = callback;
        if (block != null) {
            block.invoke(windowInsets);
        }
        return windowInsets;
    }
}
