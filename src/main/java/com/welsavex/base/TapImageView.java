/*
 * An image view that feeds every touch to a GestureDetector that uses the view itself as its
 * listener, and reports single tap-ups to an optional TapListener. onDown returns true only while
 * a listener is set, so the detector keeps following the gesture up to onSingleTapUp. When there
 * is no listener and the detector does not consume an event, the event goes to the normal
 * ImageView touch handling. Flings, scrolls, long presses and show-press events are never
 * consumed.
 */
package com.welsavex.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.welsavex.wallpaper.activity.BlurImageActivity;

public final class TapImageView extends AppCompatImageView implements GestureDetector.OnGestureListener {
    public final GestureDetector gestureDetector;
    public TapListener singleTapUpListener;

    /**
     * Only a BlurImageActivity can construct this view. No attribute set is passed.
     */
    public TapImageView(BlurImageActivity context) {
        super(context, null);
        gestureDetector = new GestureDetector(context, this);
    }

    public final TapListener getSingleTapUpListener() {
        return singleTapUpListener;
    }

    /**
     * Claiming the down event is what lets the later up event reach onSingleTapUp.
     */
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        return singleTapUpListener != null;
    }

    /**
     * Only the second event is null-checked, and the gesture is left unconsumed.
     */
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "");
        return false;
    }

    public final void onLongPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
    }

    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent2, "");
        return false;
    }

    public final void onShowPress(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
    }

    /**
     * Returns true only when a listener exists and has been told about the tap.
     */
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        TapListener listener = singleTapUpListener;
        if (listener != null) {
            listener.onTap();
            return true;
        }
        return false;
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The detector gets the event first. The superclass runs only when the detector returns
        // false.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Passing null turns off tap reporting, and onDown returns false for later gestures.
     */
    public final void setSingleTapUpListener(TapListener tapListener) {
        singleTapUpListener = tapListener;
    }
}
