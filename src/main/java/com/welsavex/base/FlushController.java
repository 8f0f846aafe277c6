/*
 * Only ties a PendingQueue to this controller; the final field is set once and never replaced.
 */
package com.welsavex.base;

/** Owns a queue of pending work that can be flushed. */
public final class FlushController {
   public final PendingQueue manager;

   public FlushController(PendingQueue manager) {
      this.manager = manager;
   }
}
