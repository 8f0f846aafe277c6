/*
 * Collects Runnables from any thread and runs them later in arrival order.
 */
package com.welsavex.base;

import java.util.ArrayDeque;

/** Work waiting to run; flushPending runs it all, in order, on the calling thread. */
public final class PendingQueue {
   private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

   public synchronized void add(Runnable work) {
      this.pending.add(work);
   }

   public void flushPending() {
      while (true) {
         Runnable work;
         // Only the poll is locked, and each task runs after the lock is released, so a running
         // task can call add. Work added during a flush runs in that same flush. An empty queue
         // returns at once.
         synchronized (this) {
            work = this.pending.poll();
         }
         if (work == null) {
            return;
         }
         work.run();
      }
   }
}
