/*
 * A central sink for failures that have no subscriber to receive them; RxJava's plugin handler
 * decides whether to log them or rethrow them.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Reports errors that have nowhere else to go. */
public final class qg {
    private qg() {
    }

    /** Hands error to RxJava's global error handler. */
    public static void i(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
