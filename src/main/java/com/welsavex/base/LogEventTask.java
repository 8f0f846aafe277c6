/*
 * A Runnable holding one event's origin, name and parameters so the event can be logged later, on
 * whatever thread runs it. run writes a debug line only when logcat allows debug output for the FA
 * tag. It then hands the params and the name, in that order, to the client's analytics.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.util.Log;

/** Logs one event (name, params) from origin through the client's analytics. */
public final class LogEventTask implements Runnable {
   public final MeasurementClient client;
   public final String origin;
   public final String name;
   public final Bundle params;
   public final boolean fromConnector;

   public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean fromConnector) {
      this.client = client;
      this.origin = origin;
      this.name = name;
      this.params = params;
      this.fromConnector = fromConnector;
   }

   @Override
   public void run() {
      if (Log.isLoggable("FA", Log.DEBUG)) {
         Log.d("FA", "Logging event " + this.name + " from origin " + this.origin);
      }
      this.client.analytics.a(this.params, this.name);
   }
}
