/*
 * Decides which view owns each drag by telling the parent whether it may intercept, from the first
 * touch to the end of the gesture. downX and downY keep the touch-down point, so every move is
 * measured from where the drag began.
 */
package com.welsavex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list placed inside a ViewPager2: it keeps horizontal drags for itself while it can
 * still scroll that way, and hands vertical drags (and drags past its ends) to the parent.
 */
public final class RecyclerViewAtViewPager2 extends RecyclerView {
    public int downX;
    public int downY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Claims the gesture at once, so the pager cannot take it before its direction is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) ev.getX() - downX;
                int dy = (int) ev.getY() - downY;
                // A move with equal dx and dy counts as vertical and lets the parent intercept.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // Moving the finger right scrolls towards the start (direction -1).
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(dx > 0 ? -1 : 1));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing the parent when the gesture ends resets the flag for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
