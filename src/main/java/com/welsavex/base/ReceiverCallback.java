/*
 * BroadcastReceiver that ignores the intent's contents and calls reset on its helper for every
 * broadcast it gets.
 */
package com.welsavex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver a ReceiverMenuSpanHelper registers: each broadcast makes the helper reset. */
public final class ReceiverCallback extends BroadcastReceiver {
    public final ReceiverMenuSpanHelper helper;

    public ReceiverCallback(ReceiverMenuSpanHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        helper.reset();
    }
}
