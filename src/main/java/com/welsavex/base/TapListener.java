/*
 * Callback with no arguments, called for a single tap.
 */
package com.welsavex.base;

/** Single tap on a TapImageView. */
public interface TapListener {
    void onTap();
}
