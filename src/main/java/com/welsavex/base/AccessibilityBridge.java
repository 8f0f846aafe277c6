/*
 * Holds a final AccessibilityHelper reference; no platform callback is overridden here, so the
 * inherited View.AccessibilityDelegate behaviour applies.
 */
package com.welsavex.base;

import android.view.View;

/**
 * Platform delegate that stands for an AccessibilityHelper on a view; helper is the one it
 * stands for.
 */
public class AccessibilityBridge extends View.AccessibilityDelegate {
    public final AccessibilityHelper helper;

    public AccessibilityBridge(AccessibilityHelper helper) {
        this.helper = helper;
    }
}
