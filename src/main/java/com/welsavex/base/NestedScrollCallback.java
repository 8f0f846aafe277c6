package com.welsavex.base;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollHandler {
    void onNestedScrollAt(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
