/*
 * An IInterface, the Android binder contract, so the receiver may live in another process;
 * getVersion reports the receiver's version.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.os.IInterface;

/** Remote receiver of measurement events: each event with its time, parameters, origin and name. */
public interface EventHandler extends IInterface {
    void onEvent(long timestampMillis, Bundle bundle, String origin, String eventName);

    int getVersion();
}
