/*
 * Corner size as a fraction of a rectangle's shorter side, with value equality based on that
 * fraction.
 */
package com.welsavex.base;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements RectShape {
    public final float percent;

    public RelativeCornerSize(float f) {
        this.percent = f;
    }

    @Override // com.welsavex.base.RectShape
    public final float getCornerSize(RectF rectF) {
        // Example: a 100 by 40 rect with percent 0.5 gives min(100, 40) * 0.5 = 20.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        return this.percent == ((RelativeCornerSize) obj).percent;
    }

    public final int hashCode() {
        // Hashes the same single field that equals compares.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
