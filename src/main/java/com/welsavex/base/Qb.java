/*
 * Both methods receive the call they report on, so one callback can serve several calls.
 */
package com.welsavex.base;

/**
 * Callback of an asynchronous Kb call: exactly one of the two methods is called.
 */
public interface Qb {
    void onResponse(Kb call, Object response);

    void onFailure(Kb call, Throwable t);
}
