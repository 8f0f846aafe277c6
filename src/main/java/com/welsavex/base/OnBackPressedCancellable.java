/*
 * Removes one back-press callback from its dispatcher when cancelled. It takes the callback off
 * the dispatcher's stack and clears the dispatcher's in-progress callback if it is this one. It
 * then detaches itself from the callback's cancellables, runs the callback's cancelRef if set, and
 * drops it.
 */
package com.welsavex.base;

public final class OnBackPressedCancellable implements Cancellable {

  public final androidx.activity.OnBackPressedDispatcher dispatcher;

  public final OnBackPressedCallback callback;

  @Override
  public final void cancel() {
    androidx.activity.OnBackPressedDispatcher dispatcher = this.dispatcher;
    CallbackStack callbackStack = dispatcher.onBackPressedCallbacks;
    OnBackPressedCallback callback = this.callback;
    callbackStack.remove(callback);
    // Clearing inProgressCallback keeps a back gesture already under way from reaching a removed
    // callback.
    if (Intrinsics.areEqual(dispatcher.inProgressCallback, callback)) {
      callback.getClass();
      dispatcher.inProgressCallback = null;
    }
    callback.cancellables.remove(this);
    FunctionReference functionReference = callback.cancelRef;
    if (functionReference != null) {
      ((ValueSource) functionReference).getValue2();
    }
    // cancelRef is cleared after use, so a later cancel does not run it again.
    callback.cancelRef = null;
  }

  public OnBackPressedCancellable(androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher, OnBackPressedCallback onBackPressedCallback)
  {
    super();
    Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
    this.dispatcher = onBackPressedDispatcher;
    this.callback = onBackPressedCallback;
  }
}
