/*
 * Holds the client through which measurement work is run.
 */
package com.welsavex.base;

/** The measurement api: the client that runs its work. */
public final class MeasurementSdk {
   public final Object client;

   public MeasurementSdk(MeasurementClient client) {
      this.client = client;
   }
}
