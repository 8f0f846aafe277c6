/*
 * Holds a single shared coroutine-context key object, compared by identity.
 */
package com.welsavex.base;

import kotlin.coroutines.CoroutineContext;

/** Context keys. */
public final class Ja {
    /** The key an iz job is stored under in an Ig context. */
    public static final CoroutineContext.Key o = new CoroutineContext.Key() {
    };

    /**
     * Private; the class only carries the constant.
     */
    private Ja() {
    }
}
