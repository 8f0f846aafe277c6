/*
 * Adapts an AnalyticsListener to the zzdv callback type. Each event arriving through S is passed
 * unchanged to the listener, and b reports the listener's identity hash.
 */
package com.welsavex.base;

import android.os.Bundle;

import com.welsavex.base.zzdv;

/** 测量事件监听中继器. */
public final class MeasurementEventRelay extends zzdv {

    /** 被中继的事件监听器. */
    public final AnalyticsListener listener;

    /**
     * 构造方法.
     *
     * @param listener 被中继的事件监听器.
     */
    public MeasurementEventRelay(AnalyticsListener listener) {
        super();

        this.listener = listener;
    }

    @Override
    public final void S(long eventDate, Bundle params, String name, String origin) {
        listener.onEvent(eventDate, params, name, origin);
    }

    @Override
    public final int b() {
        // Uses the identity hash rather than an equals-based hash, so the value depends on which
        // listener object is wrapped.
        return System.identityHashCode(listener);
    }
}
