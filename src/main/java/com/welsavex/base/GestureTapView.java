/*
 * A touch-only View that turns single taps into item callbacks. onTouchEvent hands every event to
 * a GestureDetector, which reports back to this view. When a listener is set, onDown claims the
 * gesture and onSingleTapUp passes the adapter's current dataSource to its bindingHelper. Fling,
 * scroll, long-press and show-press callbacks only null-check their events and do nothing else.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTapView extends View implements GestureDetector.OnGestureListener {
    public final GestureDetector gestureDetector;
    public SingleTapUpListener listener;

    public GestureTapView(Context context) {
        super(context);
        // Passing this view as the detector's listener routes every detected gesture back into the
        // callbacks below.
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter(motionEvent, "e");
        // Returning true lets onTouchEvent consume the down event, so the later events of the
        // gesture, including the tap-up, reach this view; with no listener, the decision falls to
        // View's default handling.
        return this.listener != null;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        NullChecks.checkNotNullParameter(motionEvent2, "e2");
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter(motionEvent, "e");
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        NullChecks.checkNotNullParameter(motionEvent2, "e2");
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter(motionEvent, "e");
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter(motionEvent, "e");
        SingleTapUpListener tapListener = this.listener;
        if (tapListener != null) {
            NullChecks.checkNotNull(tapListener);
            // The listener must be a TapListenerAdapter, because its dataSource and bindingHelper
            // fields are read directly.
            TapListenerAdapter handler = (TapListenerAdapter) tapListener;
            DataSource item = handler.dataSource;
            if (item != null) {
                BindingHelper callback = handler.bindingHelper;
                if (callback != null) {
                    callback.onItem(item);
                }
            }
            // The tap counts as consumed whenever a listener exists, even if no item or callback
            // was available.
            return true;
        }
        return false;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        NullChecks.checkNotNullParameter(motionEvent, "event");
        // The detector sees the event first; only events it does not consume reach View's own
        // handling.
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setSingleTapUpListener(SingleTapUpListener tapListener) {
        this.listener = tapListener;
    }
}
