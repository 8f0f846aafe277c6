/*
 * Supplies the current time for TimeSource callers from SystemClock.elapsedRealtime, whatever kind
 * it was built with.
 */
package com.welsavex.base;

import android.os.SystemClock;

/** The monotonic clock: milliseconds since boot, sleep included; it never goes back. */
public final class ClockSource implements TimeSource {
   public final int kind;

   public ClockSource(int kind) {
      this.kind = kind;
   }

   @Override
   public long now() {
      return SystemClock.elapsedRealtime();
   }
}
