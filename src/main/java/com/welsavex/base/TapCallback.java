package com.welsavex.base;

/** A holder's tap listener for its GestureTapView. */
public interface TapCallback extends SingleTapUpListener {
}
