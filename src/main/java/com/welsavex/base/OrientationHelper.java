/*
 * Abstract base whose subclasses supply every size, padding and child-view operation. Three
 * constructors store a layout manager or a string, along with a scratch object. The RecyclerView
 * constructor uses a Rect and starts lastTotalSpace at Integer.MIN_VALUE, while the LayoutManager
 * constructor uses a Bounds and starts it at 0. createHelper turns orientation 0 or 1 into a
 * LayoutHelper and rejects any other value.
 */
package com.welsavex.base;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    /**
     * Typed Object because the constructors store a String, a RecyclerView layout manager or a
     * LayoutManager here, so a subclass must cast it to the kind it was built with.
     */
    public final Object layoutManager;
    /**
     * Integer.MIN_VALUE means no earlier total space was recorded, and getTotalSpaceChange then
     * returns 0.
     */
    public int lastTotalSpace;
    /**
     * Holds a Rect, a Bounds or a String, depending on which constructor ran.
     */
    public final Object scratch;

    public OrientationHelper(int lastTotalSpace, String layoutManager, String scratch) {
        this.lastTotalSpace = lastTotalSpace;
        this.layoutManager = layoutManager;
        this.scratch = scratch;
    }

    public OrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.scratch = new Rect();
        this.layoutManager = layoutManager;
    }

    public OrientationHelper(LayoutManager layoutManager) {
        this.lastTotalSpace = 0;
        this.scratch = new Bounds();
        this.layoutManager = layoutManager;
    }

    /**
     * Orientation 0 or 1 is passed straight on to LayoutHelper; any other value throws
     * IllegalArgumentException.
     */
    public static OrientationHelper createHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int i) {
        if (i != 0) {
            if (i == 1) {
                return new LayoutHelper(layoutManager, 1);
            }
            throw new IllegalArgumentException("invalid orientation");
        }
        return new LayoutHelper(layoutManager, 0);
    }

    public abstract void addView(Database3 view);

    public abstract void removeView(Database3 view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getClientSize();

    public abstract int getTotalSpace();

    /**
     * With the LayoutManager constructor lastTotalSpace starts at 0, not at the sentinel, so a
     * total space of 1080 reports a change of 1080 until the field is updated.
     */
    public int getTotalSpaceChange() {
        if (Integer.MIN_VALUE == this.lastTotalSpace) {
            return 0;
        }
        return getTotalSpace() - this.lastTotalSpace;
    }

    public abstract int getViewMeasurement(View view);

    public abstract int getViewMeasurementInOther(View view);

    public abstract void offsetChildren(int i);

    public abstract void measureChild(Database3 view);

    public abstract void layoutChild(Database3 view);

    public abstract void scrapChild(Database3 view);

    public abstract void recycleChild(Database3 view);

    public abstract LayoutChunk createLayoutChunk(Database3 view);
}
