/*
 * Analytics bridge that wraps each logged event in a LogEventTask and queues it on the measurement
 * client instead of running it on the caller's stack.
 */
package com.welsavex.base;

import android.os.Bundle;

/** The analytics bridge over a measurement api: logged events are queued on its client. */
public abstract class AnalyticsBridgeImpl implements AnalyticsBridge {
   public final MeasurementSdk api;

   public AnalyticsBridgeImpl(MeasurementSdk api) {
      this.api = api;
   }

   @Override
   public void logEvent(String origin, String name, Bundle params) {
      // The client is read from the api and cast on every call rather than cached.
      MeasurementClient client = (MeasurementClient) this.api.client;
      client.enqueue(new LogEventTask(client, origin, name, params, true));
   }
}
