/*
 * Throttles clicks by time: onClick compares the wall clock with the last accepted click and
 * passes only clicks more than interval ms later to onViewClicked, which subclasses override.
 */
package com.welsavex.base;

import android.view.View;

/**
 * Click listener base that drops a click coming within interval ms of the last accepted one.
 * Subclasses either override onViewClicked (throttled) or onClick (their own handling).
 */
public abstract class BaseClickListener implements View.OnClickListener {
    public final int kind;
    public final long interval;
    public long lastClickTime;

    /** The app's usual 500 ms throttle. */
    public BaseClickListener() {
        this(0, 500L);
    }

    public BaseClickListener(int kind, long interval) {
        this.kind = kind;
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes; with interval 500 and a click
        // accepted at 1000 ms, one at 1400 is dropped because 400 is not over 500, and one at 1501
        // passes. A dropped click leaves lastClickTime unchanged.
        if (now - lastClickTime > interval) {
            lastClickTime = now;
            onViewClicked(v);
        }
    }

    public void onViewClicked(View v) {
    }
}
