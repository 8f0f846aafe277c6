/*
 * Disables the edge glow of a ViewPager2 by reaching its first child, the RecyclerView its pages
 * scroll in.
 */
package com.welsavex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Helpers for ViewPager2. */
public final class ViewPagerUtils {
    private ViewPagerUtils() {
    }

    /** Turns off the over-scroll glow of the pager's inner RecyclerView. */
    public static void disableOverScroll(ViewPager2 pager) {
        View child = pager.getChildAt(0);
        // Any other first child is left alone, so the call does nothing instead of failing.
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}
