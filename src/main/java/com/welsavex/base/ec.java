/*
 * Shared fallback callbacks for observers built without some handlers. Completion and subscription
 * are silently ignored, but errors are never dropped: they reach RxJava's global handler through
 * qg.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

/** The default handlers of observers built from callbacks. */
public final class ec {
    private ec() {
    }

    /** Completion: does nothing. */
    public static final xw c = () -> {
    };

    /** Subscription: does nothing. */
    public static final PO d = disposable -> {
    };

    /** Error: reported to qg, as no handler was given. */
    public static final eP e = error -> qg.i(new OnErrorNotImplementedException(error));
}
