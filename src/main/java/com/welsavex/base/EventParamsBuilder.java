/*
 * Turns an event name and raw params into the Bundle to log, filtered by allowedKeys and shaped by
 * isScreenView.
 */
package com.welsavex.base;

import android.os.Bundle;

import java.util.List;

/** Builds the parameters of a logged event. */
public interface EventParamsBuilder {
    Bundle buildEventParams(String eventName, Bundle params, List allowedKeys, boolean isScreenView);
}
