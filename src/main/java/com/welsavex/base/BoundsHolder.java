/*
 * Holds a position and a top value. They are either given directly or copied from a RecyclerView
 * item view's left and top edges, and variant 0 prints them in a bracketed form.
 */
package com.welsavex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BoundsHolder {
    /**
     * Shared instance built by the two-argument constructor, so it is variant 0 with both values
     * zero.
     */
    public static final BoundsHolder EMPTY = new BoundsHolder(0, 0);
    public final int variant;
    public int position;
    public int top;

    public BoundsHolder(int i) {
        this.variant = i;
    }

    public BoundsHolder(int i, int i2) {
        this.variant = 0;
        this.position = i;
        this.top = i2;
    }

    /**
     * Copies the item view's left edge into position and its top edge into top, overwriting any
     * earlier values.
     */
    public void captureBounds(RecyclerView.ViewHolder messageHolder) {
        View itemView = messageHolder.itemView;
        this.position = itemView.getLeft();
        this.top = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    @Override
    public String toString() {
        // Only variant 0, which the two-argument constructor always sets, gets the bracketed text;
        // other variants fall back to Object's default.
        switch (this.variant) {
            case 0:
                return HashUtil.finishString(new StringBuilder().append(BoundsHolder.class.getSimpleName()).append("[position = ").append(this.position)
                        .append(", length = "), this.top, "]");
            default:
                return super.toString();
        }
    }
}
