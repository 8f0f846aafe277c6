/*
 * Recycler adapter that shows String history items in rows inflated from emoji_item_history.
 * Creating a row binds its views and attaches a throttled click listener and a long-click
 * listener, both given the binding and this adapter. It also paints the row's indicator with a
 * random light color built from HSL values. Binding only tags the row root with the string and
 * shows it as text. Because the color is picked at creation, a recycled row keeps its color when
 * it shows a different string.
 */
package com.welsavex.base;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welsavex.pixmoji.R;

public final class HistoryAdapter extends BaseAdapter2 {
    public final HistoryCallback callback;

    public HistoryAdapter(HistoryCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, Object obj) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) baseViewHolder;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "item");
        HistoryBinding historyBinding = historyViewHolder.binding;
        ((ConstraintLayout) historyBinding.root).setTag(str);
        ((AppCompatTextView) historyBinding.textView).setText(str);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.emoji_item_history, viewGroup, false);
        // Holds the ID being looked up, so the exception below names whichever required view was
        // missing.
        int i = R.id.indicator_iv;
        View indicatorView = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.indicator_iv);
        if (indicatorView != null) {
            i = R.id.textView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.textView);
            if (appCompatTextView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                HistoryBinding historyBinding = new HistoryBinding(root, indicatorView, appCompatTextView, 2);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setOnClickListener(new ThrottledClickListener(new ClickFlag(), historyBinding, this, 8));
                root.setOnLongClickListener(new LongClickListener(historyBinding, this, 1));
                // Random light color for the indicator, converted from HSL to RGB
                RandomIntSource random = MathUtils.random;
                RandomIntSource generator = MathUtils.random;
                // Hue lies in [0, 360), saturation in [0.2, 0.6) and lightness in [0.7, 0.9),
                // which keeps the colors pale and muted.
                float hue = generator.getRandom().nextFloat() * 360;
                float saturation = (generator.getRandom().nextFloat() * 0.4f) + 0.2f;
                float lightness = (generator.getRandom().nextFloat() * 0.2f) + 0.7f;
                // Chroma is (1 - |2L - 1|) * S; with L 0.8 and S 0.5 it is (1 - 0.6) * 0.5 = 0.2.
                float chroma = (1 - Math.abs((2 * lightness) - 1)) * saturation;
                // The second component is X = C * (1 - |(H / 60 mod 2) - 1|); with H 90 it is 0.2
                // * (1 - 0.5) = 0.1.
                float secondary = (1 - Math.abs(((hue / 60) % 2) - 1)) * chroma;
                // The offset m = L - C / 2 is added to every channel; here it is 0.8 - 0.1 = 0.7.
                float offset = lightness - (chroma / 2);
                // Picks the 60-degree sector: [0, 60] gives (C, X, 0), then (X, C, 0), (0, C, X),
                // (0, X, C) and (X, 0, C), and (300, 360] gives (C, 0, X). A shared boundary such
                // as 60 takes the earlier sector, and the black fallback is never reached for a
                // hue in [0, 360). H 90 gives (0.1, 0.2, 0).
                RgbTriple rgbTriple = (0.0f > hue || hue > 60.0f) ? (60.0f > hue || hue > 120.0f) ? (120.0f > hue || hue > 180.0f) ? (180.0f > hue || hue > 240.0f) ? (240.0f > hue || hue > 300.0f) ? (300.0f > hue || hue > 360.0f) ? new RgbTriple(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)) : new RgbTriple(Float.valueOf(chroma), Float.valueOf(0.0f), Float.valueOf(secondary)) : new RgbTriple(Float.valueOf(secondary), Float.valueOf(0.0f), Float.valueOf(chroma)) : new RgbTriple(Float.valueOf(0.0f), Float.valueOf(secondary), Float.valueOf(chroma)) : new RgbTriple(Float.valueOf(0.0f), Float.valueOf(chroma), Float.valueOf(secondary)) : new RgbTriple(Float.valueOf(secondary), Float.valueOf(chroma), Float.valueOf(0.0f)) : new RgbTriple(Float.valueOf(chroma), Float.valueOf(secondary), Float.valueOf(0.0f));
                // Adding m gives r 0.8, g 0.9 and b 0.7 in the example, which times 255 are 204,
                // 229.5 and 178.5 before toChannel.
                float red = ((Number) rgbTriple.r).floatValue() + offset;
                float green = ((Number) rgbTriple.g).floatValue() + offset;
                float blue = offset + ((Number) rgbTriple.b).floatValue();
                indicatorView.setBackgroundColor(Color.rgb(ColorMath.toChannel(red * 255), ColorMath.toChannel(green * 255), ColorMath.toChannel(255 * blue)));
                return new HistoryViewHolder(historyBinding);
            }
        }
        // Reached when either child lookup returns null; getResourceName turns the tracked ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
