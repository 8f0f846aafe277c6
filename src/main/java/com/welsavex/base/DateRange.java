/*
 * Immutable pair of millisecond timestamps, start and end, kept exactly as given.
 */
package com.welsavex.base;

public final class DateRange {

   public final long endMillis;

   public final long startMillis;

   public DateRange(long startMillis, long endMillis) {
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }
}
