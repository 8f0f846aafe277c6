/*
 * Keeps a calendar scrollable inside a parent that would otherwise take its drags. On touch down
 * it stops the parent from intercepting. On a move that is at least as vertical as horizontal, it
 * lets the parent intercept only if the calendar cannot scroll further that way.
 * Horizontal-dominant moves keep the parent blocked, and up or cancel releases it.
 */
package com.welsavex.pixmoji.widget.special_days.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.kizitonwose.calendar.view.CalendarView;
import com.welsavex.base.Intrinsics;

public final class CalenderViewAtViewPager2 extends CalendarView {
    /**
     * Touch-down position, set on each ACTION_DOWN and compared with later moves.
     */
    public int downX;
    public int downY;

    public CalenderViewAtViewPager2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // Actions 0 to 3 are MotionEvent's ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    // Example: down at (100,200) and a move to (105,150) gives |dx| 5 ≤ |dy| 50,
                    // so canScrollVertically(50) is asked. The parent stays blocked only while the
                    // calendar can still scroll that way.
                    if (((int) Math.abs((double) (x - this.downX))) <= ((int) Math.abs((double) (y - this.downY)))) {
                        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(this.downY - y));
                    }
                }
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            this.downX = (int) motionEvent.getX();
            this.downY = (int) motionEvent.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
