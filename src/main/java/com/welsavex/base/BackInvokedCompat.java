/*
 * Turns a value source into a platform back-invoked callback and adds or removes callbacks on a
 * dispatcher. The dispatcher and callback arrive as plain Objects and are cast to the platform
 * types only inside each call, so callers never name those types.
 */
package com.welsavex.base;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Helper that creates, registers and unregisters platform back-invoked callbacks.
 */
public final class BackInvokedCompat {
  public static final BackInvokedCompat INSTANCE = new BackInvokedCompat();

  public final OnBackInvokedCallback createBackCallback(ValueSource onBackInvoked) {
    NullChecks.checkParameter(onBackInvoked, "onBackInvoked");
    return new BackCallbackWrapper(2, onBackInvoked);
  }

  /**
   * Both arguments are checked for null first, then cast, so a non-null object of the wrong type
   * fails with ClassCastException rather than a null-check error.
   */
  public final void registerCallback(Object dispatcher, int priority, Object callback) {
    NullChecks.checkParameter(dispatcher, "dispatcher");
    NullChecks.checkParameter(callback, "callback");
    ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
  }

  public final void unregisterCallback(Object dispatcher, Object callback) {
    NullChecks.checkParameter(dispatcher, "dispatcher");
    NullChecks.checkParameter(callback, "callback");
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
  }
}
