/*
 * Overrides getExecutor so that each call returns a new MainThreadExecutor.
 */
package com.welsavex.base;

import java.util.concurrent.Executor;

public final class ExecutorFactory extends MethodHandleLookup {
   @Override
   public final Executor getExecutor() {
      return new MainThreadExecutor();
   }
}
