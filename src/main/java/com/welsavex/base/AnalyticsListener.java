/*
 * One callback per logged event, carrying its time, parameter bundle, name and origin.
 */
package com.welsavex.base;

import android.os.Bundle;

/**
 * Told about every measurement event that is logged.
 */
public interface AnalyticsListener {
    void onEvent(long eventDate, Bundle params, String name, String origin);
}
