/*
 * Thread named "fonts-androidx" that sets its own priority to 10 through
 * Process.setThreadPriority, then runs the given runnable.
 */
package com.welsavex.base;

import android.os.Process;

public final class PriorityThread extends Thread {

   public final int priority;

   public PriorityThread(Runnable runnable) {
      super(runnable, "fonts-androidx");
      this.priority = 10;
   }

   @Override
   public final void run() {
      Process.setThreadPriority(this.priority);
      super.run();
   }
}
