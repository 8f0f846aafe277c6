/*
 * Two constructors of an AccessibilityDelegateCompat: the no-argument one starts with the default
 * behaviour, and the other passes the view's existing platform delegate to the superclass.
 */
package com.welsavex.base;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * The accessibility delegate installed on a view before one of its tagged values changes; built
 * empty, or around the platform delegate the view already had.
 */
public class AccessibilityHelper extends AccessibilityDelegateCompat {
    public AccessibilityHelper() {
        super();
    }

    /**
     * original goes to AccessibilityDelegateCompat unchanged.
     */
    public AccessibilityHelper(View.AccessibilityDelegate original) {
        super(original);
    }
}
