/*
 * Immutable holder for the application Context and two TimeSource clocks, handed to a backend as
 * one argument; it adds no behaviour of its own.
 */
package com.welsavex.base;

import android.content.Context;

/** What a transport backend is created with: the application context and two clocks. */
public final class CreationContext {
   public final Context applicationContext;
   public final TimeSource wallClock;
   public final TimeSource monotonicClock;

   public CreationContext(Context applicationContext, TimeSource wallClock, TimeSource monotonicClock) {
      this.applicationContext = applicationContext;
      this.wallClock = wallClock;
      this.monotonicClock = monotonicClock;
   }
}
