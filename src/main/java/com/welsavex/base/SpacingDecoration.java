/*
 * Item decoration that spaces a linear list: the first item gets start, the last gets end, and
 * each gap is split between its two neighbours.
 */
package com.welsavex.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a linear list: spacing between items, start before the first item and end after the
 * last one, along the list's orientation.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int start;
    public final int end;

    public SpacingDecoration(int spacing, int start, int end) {
        this.spacing = spacing;
        this.start = start;
        this.end = end;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed have no adapter position, and they keep the offsets they
        // were given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // The gap is split so that neighbours add up to the full spacing. With spacing 9, the
        // earlier item's after is 5 and the later item's before is 4, which makes 9.
        int before = position == 0 ? start : spacing / 2;
        // A single item is both first and last, so it gets start and end.
        int after = position == count - 1 ? end : spacing - spacing / 2;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A layout manager that is not a LinearLayoutManager is treated as horizontal.
        boolean vertical = manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // In right-to-left layout the offsets are mirrored, so start sits on the right.
            outRect.set(after, 0, before, 0);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
