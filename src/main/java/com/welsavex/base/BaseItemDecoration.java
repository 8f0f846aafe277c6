/*
 * Gives every RecyclerView item zero offsets on all sides and adds empty two-argument draw hooks
 * that subclasses may override.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
    }

    /**
     * These overloads take no State argument and draw nothing here.
     */
    public void onDraw(Canvas c, RecyclerView parent) {
    }

    public void onDrawOver(Canvas c, RecyclerView parent) {
    }
}
