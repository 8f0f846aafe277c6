/*
 * Translates start, end, size, padding and offset queries into the matching horizontal or vertical
 * calls on one RecyclerView layout manager. Start and end positions are widened by the child's
 * margins, so a decorated measurement is the child's full footprint. Every Database3 callback
 * inherited from OrientationHelper throws, so the helper works only as a measuring object.
 */
package com.welsavex.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures a RecyclerView layout manager's children along one axis: orientation 0 is horizontal
 * (left to right), 1 vertical (top to bottom). Decorated values include item decorations and the
 * child's margins. It is no database delegate, so the connection steps throw.
 */
public final class LayoutHelper extends OrientationHelper {
    public final RecyclerView.LayoutManager manager;
    /**
     * Only 0 means horizontal; any other value is treated as vertical.
     */
    public final int orientation;

    public LayoutHelper(RecyclerView.LayoutManager manager, int orientation) {
        super(manager);
        this.manager = manager;
        this.orientation = orientation;
    }

    private boolean horizontal() {
        return orientation == 0;
    }

    /**
     * Assumes the child's layout params are RecyclerView.LayoutParams; the cast throws otherwise.
     */
    private static RecyclerView.LayoutParams params(View view) {
        return (RecyclerView.LayoutParams) view.getLayoutParams();
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams p = params(view);
        // The margin is subtracted, so a decorated left of 40 with a leftMargin of 8 gives a start
        // of 32.
        return horizontal() ? manager.getDecoratedLeft(view) - p.leftMargin : manager.getDecoratedTop(view) - p.topMargin;
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams p = params(view);
        // The margin is added after the decorated edge, so a decorated right of 200 with a
        // rightMargin of 8 gives 208.
        return horizontal() ? manager.getDecoratedRight(view) + p.rightMargin : manager.getDecoratedBottom(view) + p.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams p = params(view);
        // Includes both margins: a decorated width of 100 with margins of 8 and 8 gives 116.
        return horizontal()
                ? manager.getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin
                : manager.getDecoratedMeasuredHeight(view) + p.topMargin + p.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams p = params(view);
        // The same sum on the cross axis, so a horizontal helper reports heights here.
        return horizontal()
                ? manager.getDecoratedMeasuredHeight(view) + p.topMargin + p.bottomMargin
                : manager.getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
    }

    @Override
    public int getStartAfterPadding() {
        // Start padding is already the first usable position along the axis.
        return getStartPadding();
    }

    @Override
    public int getEndAfterPadding() {
        // The end of the usable space: a width of 1080 with a right padding of 24 gives 1056.
        return getClientSize() - getEndPadding();
    }

    @Override
    public int getStartPadding() {
        return horizontal() ? manager.getPaddingLeft() : manager.getPaddingTop();
    }

    @Override
    public int getEndPadding() {
        return horizontal() ? manager.getPaddingRight() : manager.getPaddingBottom();
    }

    @Override
    public int getMode() {
        // Returns the MeasureSpec mode of the axis, telling whether its size is exact, capped or
        // unbounded.
        return horizontal() ? manager.getWidthMode() : manager.getHeightMode();
    }

    /** The layout manager's size along the axis, padding included. */
    @Override
    public int getClientSize() {
        return horizontal() ? manager.getWidth() : manager.getHeight();
    }

    @Override
    public int getTotalSpace() {
        // The usable length: 1080 - 16 - 24 gives 1040.
        return getClientSize() - getStartPadding() - getEndPadding();
    }

    /** The child's measured size along the axis, without decorations or margins. */
    @Override
    public int getViewMeasurement(View view) {
        // Uses the view's raw measured size, unlike the decorated variants.
        return horizontal() ? view.getMeasuredWidth() : view.getMeasuredHeight();
    }

    @Override
    public int getViewMeasurementInOther(View view) {
        return horizontal() ? view.getMeasuredHeight() : view.getMeasuredWidth();
    }

    @Override
    public void offsetChildren(int amount) {
        // Moves every child by amount pixels along the axis; a negative amount moves them toward
        // the start.
        if (horizontal()) {
            manager.offsetChildrenHorizontal(amount);
        } else {
            manager.offsetChildrenVertical(amount);
        }
    }

    /**
     * Only builds the exception; each callback below throws it.
     */
    private static IllegalStateException notADelegate() {
        return new IllegalStateException("A layout helper is not a database delegate");
    }

    @Override
    public void addView(Database3 view) {
        // Layout helpers take no part in the Database3 lifecycle, so every callback of that kind
        // fails at once.
        throw notADelegate();
    }

    @Override
    public void removeView(Database3 view) {
        throw notADelegate();
    }

    @Override
    public void measureChild(Database3 view) {
        throw notADelegate();
    }

    @Override
    public void layoutChild(Database3 view) {
        throw notADelegate();
    }

    @Override
    public void scrapChild(Database3 view) {
        throw notADelegate();
    }

    @Override
    public void recycleChild(Database3 view) {
        throw notADelegate();
    }

    @Override
    public LayoutChunk createLayoutChunk(Database3 view) {
        // Never returns a chunk; it always throws.
        throw notADelegate();
    }
}
