/*
 * Immutable record of one non-fatal error's session id, time in seconds and label map, which
 * NonFatalWriter logs and stores.
 */
package com.welsavex.base;

import java.util.Map;

/** The metadata of one recorded non-fatal error: its session, time in seconds and labels. */
public final class NonFatalEvent {
   public final String sessionId;
   public final long timestampSeconds;
   /**
    * The map reference is stored as passed.
    */
   public final Map labels;

   public NonFatalEvent(String sessionId, long timestampSeconds, Map labels) {
      this.sessionId = sessionId;
      this.timestampSeconds = timestampSeconds;
      this.labels = labels;
   }
}
