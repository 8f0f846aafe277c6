/*
 * The cancellation handle returned for scheduled work; fm implements it over a Future.
 */
package com.welsavex.base;

/** Handle of scheduled work; dispose cancels the work if it has not run yet. */
public interface gm {
    void dispose();
}
