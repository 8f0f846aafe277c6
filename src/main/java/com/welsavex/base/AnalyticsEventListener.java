/*
 * Single-method callback that receives one analytics event's parameters as a Bundle.
 */
package com.welsavex.base;

import android.os.Bundle;

/** Receives an analytics event's parameters to record. */
public interface AnalyticsEventListener {
   void recordAnalyticsEvent(Bundle params);
}
