/*
 * NestedScrollingParent2 extended with a scroll callback that also receives a consumed array.
 */
package com.welsavex.base;

import android.view.View;

public interface NestedScrollCallback extends androidx.core.view.NestedScrollingParent2 {
    void onNestedScrollAt(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
