/*
 * Records the anchor that a linear layout pass fills from: an adapter position, a pixel coordinate
 * along the layout axis, the fill direction, and whether the anchor is valid. Callers set
 * orientationHelper and layoutFromEnd first, because every assign method reads both. reset
 * restores the unset markers.
 */
package com.welsavex.base;

import android.view.View;

public final class AnchorInfo {
    public androidx.recyclerview.widget.OrientationHelper orientationHelper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndAfterPadding() : this.orientationHelper.getStartAfterPadding();
    }

    public final void assignFromView(View view, int i) {
        if (this.layoutFromEnd) {
            // The space change is added so the end coordinate reflects the current layout size
            // rather than the last one.
            this.coordinate = this.orientationHelper.getDecoratedEnd(view) + this.orientationHelper.getTotalSpaceChange();
        } else {
            this.coordinate = this.orientationHelper.getDecoratedStart(view);
        }
        this.position = i;
    }

    public final void assignFromViewIfVisible(View view, int childPos) {
        int totalSpaceChange = this.orientationHelper.getTotalSpaceChange();
        // When the layout space did not shrink, no correction is needed.
        if (totalSpaceChange >= 0) {
            assignFromView(view, childPos);
            return;
        }
        this.position = childPos;
        if (this.layoutFromEnd) {
            // This is the child's distance from the end edge before the space shrank. The new
            // coordinate keeps that distance from the current end.
            int previousEndMargin = (this.orientationHelper.getEndAfterPadding() - totalSpaceChange) - this.orientationHelper.getDecoratedEnd(view);
            this.coordinate = this.orientationHelper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int childStart = this.coordinate - this.orientationHelper.getDecoratedMeasurement(view);
                int startAfterPadding = this.orientationHelper.getStartAfterPadding();
                int startMargin = childStart - (startAfterPadding + Math.min(this.orientationHelper.getDecoratedStart(view) - startAfterPadding, 0));
                if (startMargin < 0) {
                    // Example: start 0, end 800, change -200, child 100..900 (size 800). The end
                    // margin is 100 and the coordinate 700, so the child start would be -100. The
                    // coordinate moves 100 to 800, pulling the start back by at most the old end
                    // margin.
                    this.coordinate += Math.min(previousEndMargin, -startMargin);
                }
            }
        } else {
            int decoratedStart = this.orientationHelper.getDecoratedStart(view);
            int startMargin = decoratedStart - this.orientationHelper.getStartAfterPadding();
            this.coordinate = decoratedStart;
            if (startMargin > 0) {
                int estimatedEnd = decoratedStart + this.orientationHelper.getDecoratedMeasurement(view);
                int previousEndMargin = (this.orientationHelper.getEndAfterPadding() - totalSpaceChange) - this.orientationHelper.getDecoratedEnd(view);
                int endMargin = (this.orientationHelper.getEndAfterPadding() - Math.min(0, previousEndMargin)) - estimatedEnd;
                if (endMargin < 0) {
                    // Example: start 0, end 800, change -200, child 900..1000. The start margin is
                    // 900 and the end margin -200, so the coordinate moves up 200 to 700 and the
                    // child now ends at 800.
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }
}
