/*
 * Gives grid items even gaps: each column's left and right insets are shares of spacing, so
 * neighbouring columns together leave one full gap. With spanCount 3 and spacing 30, the left and
 * right insets are 30/10, 20/20 and 10/30.
 */
package com.welsavex.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingItemDecoration(int i, int i2) {
        this.spanCount = i;
        this.spacing = i2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        int i = recyclerView.getChildAdapterPosition(view);
        int i2 = this.spanCount;
        int i3 = i % i2;
        rect.left = this.spacing - ((i3 * this.spacing) / i2);
        rect.right = ((i3 + 1) * this.spacing) / i2;
        // Only the first row gets a top inset; the bottom insets then separate the rows below it.
        if (i < i2) {
            rect.top = this.spacing;
        }
        rect.bottom = this.spacing;
    }
}
