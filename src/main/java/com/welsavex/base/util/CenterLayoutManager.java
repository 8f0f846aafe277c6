/*
 * Lays out a RecyclerView in one line. On smoothScrollToPosition it runs a scroller that lines up
 * centres instead of edges and moves more slowly than LinearSmoothScroller's default speed.
 */
package com.welsavex.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.base.AppContext;

/**
 * LinearLayoutManager (orientation 0 horizontal, 1 vertical) whose smooth scroll to a position
 * stops with that item centred in the list.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(int orientation) {
        // Takes the app context, so the manager can be built before any view is at hand.
        super(AppContext.get(), orientation, false);
    }

    public CenterLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static final class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Gives the distance that makes the two centres meet and ignores snapPreference. For
            // example, with box 0..1000 and view 700..900 the result is 500 - 800 = -300, so the
            // view moves 300 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel, at 100 ms per inch of screen; at 400 dpi each pixel takes
            // 0.25 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
