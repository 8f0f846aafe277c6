/*
 * Single-method callback receiving the new value of a boolean setting.
 */
package com.welsavex.base;

/** Told when a boolean setting changes, with its new value. */
public interface ChangeListener {
    void dispatchChanged(boolean value);
}
