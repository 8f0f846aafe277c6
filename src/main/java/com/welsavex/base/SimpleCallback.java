/*
 * Callback for an event schedule; kind is stored but not read here.
 */
package com.welsavex.base;

import android.util.Log;

/** Told when an event has been scheduled; a failure is only logged. */
public final class SimpleCallback {
   public final int kind;

   public SimpleCallback(int kind) {
      this.kind = kind;
   }

   public void onSchedule(Exception error) {
      // A null error means the schedule succeeded, and nothing is done.
      if (error != null) {
         Log.w("FirebaseSessions", "Could not schedule the event", error);
      }
   }
}
