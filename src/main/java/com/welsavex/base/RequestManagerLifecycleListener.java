/*
 * Lifecycle listener that ignores start and stop. On destroy it calls remove with its Lifecycle on
 * the registry's field a.
 */
package com.welsavex.base;

public final class RequestManagerLifecycleListener implements LifecycleEvents {
   public final androidx.lifecycle.Lifecycle lifecycleObserver;
   public final RequestManagerRegistry managerSet;

   public RequestManagerLifecycleListener(RequestManagerRegistry managerSet, androidx.lifecycle.Lifecycle lifecycleObserver) {
      this.managerSet = managerSet;
      this.lifecycleObserver = lifecycleObserver;
   }

    @Override
    public final void onStart() {
   }

    @Override
    public final void onStop() {
   }

    /**
     * Only destroy has an effect, so start and stop calls, however many, leave the registry
     * untouched.
     */
    @Override
    public final void onDestroy() {
      this.managerSet.a.remove(this.lifecycleObserver);
   }
}
