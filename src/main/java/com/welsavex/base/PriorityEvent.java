/*
 * A null payload is allowed, but a null priority throws NullPointerException at construction.
 */
package com.welsavex.base;

/** An event payload with its priority. */
public final class PriorityEvent {
   public final Object payload;
   public final EventPriority priority;

   public PriorityEvent(Object payload, EventPriority priority) {
      if (priority == null) {
         throw new NullPointerException("Null priority");
      }
      this.payload = payload;
      this.priority = priority;
   }
}
