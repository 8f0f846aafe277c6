/*
 * An abstract listener base; subclasses supply S for events and a stable id from b.
 */
package com.welsavex.base;

import android.os.Bundle;

/**
 * Receives measurement events from the service: S gets each event, b identifies the receiver so
 * the same listener is not registered twice.
 */
public abstract class zzdv {
    public abstract void S(long eventDate, Bundle params, String name, String origin);

    public abstract int b();
}
