/*
 * A one-method callback that switches some state on or off with a boolean.
 */
package com.welsavex.base;

/** Switched active from a posted DispatchRunnable2 (kind 5). */
public interface StateController {
    void setActive(boolean active);
}
