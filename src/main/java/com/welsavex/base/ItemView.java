/*
 * Stacks two full-size children in a FrameLayout and fills both from one SavedGradientItem. The
 * preview is added first, so the indicator is drawn over it.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Strip row of the gradient screen: the gradient preview with its check indicator on top. */
public final class ItemView extends FrameLayout {
    public final GradientPreviewView previewView;
    public final GradientIndicatorView indicatorView;

    public ItemView(Context context) {
        super(context);
        previewView = new GradientPreviewView(context);
        // Both children take MATCH_PARENT, so the indicator covers the whole preview.
        addView(previewView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new GradientIndicatorView(context);
        addView(indicatorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void bind(SavedGradientItem item) {
        previewView.setData(item);
        previewView.invalidate();
        indicatorView.setChecked(item.checked);
        indicatorView.setGradientType(item.style());
        // Each direction step is 45 degrees, so an ordinal of 2 gives 90 and an ordinal of 7 gives
        // 315.
        indicatorView.setDegrees(item.direction().ordinal() * 45);
        // Both children are invalidated after their data changes so a recycled row redraws.
        indicatorView.invalidate();
    }
}
