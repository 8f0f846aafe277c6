package com.welsavex.base;

/**
 * Base of a coroutine context element: the element is found in its context under key.
 */
public abstract class r implements Gg {
    public final AppHelpers key;

    public r(AppHelpers key) {
        this.key = key;
    }
}
