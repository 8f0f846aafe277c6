/*
 * Adapts a ValueSource to the platform back callback.
 */
package com.welsavex.base;

import android.window.OnBackInvokedCallback;

/**
 * A platform back callback that runs the given action when back is invoked; kind is kept for the
 * caller's form.
 */
public final class BackCallbackWrapper implements OnBackInvokedCallback {
    public final int kind;
    public final ValueSource action;

    public BackCallbackWrapper(int kind, ValueSource action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        // The action's return value is discarded; only its side effect matters.
        action.getValue2();
    }
}
