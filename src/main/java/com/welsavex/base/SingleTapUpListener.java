package com.welsavex.base;

/** Set on a GestureTapView to receive its single taps. */
public interface SingleTapUpListener {
}
