/*
 * LifecycleAware implementation whose onStart, onStop and onDestroy callbacks all do nothing.
 */
package com.welsavex.base;

public final class NoOpLifecycleObserver implements LifecycleAware {
   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onDestroy() {
   }
}
