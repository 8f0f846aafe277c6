/*
 * Static accessibility helpers for views, plus an instance that only records the object it belongs
 * to. The delegate getter reads the platform delegate directly, the setter goes through
 * ViewCompat, and the notifier checks the system AccessibilityManager before handing a content
 * change to the view's parent.
 */
package com.welsavex.base;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * A helper part of a controller; owner is the controller it belongs to.
 */
public final class ViewHelper {
    public final Object owner;

    public ViewHelper(Object owner) {
        this.owner = owner;
    }

    /** The platform accessibility delegate set on view; null when none is set or it cannot be read. */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        // View.getAccessibilityDelegate exists only from API 29, so older devices always get null
        // here, even when a delegate is set.
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        return null;
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    /**
     * Tells the view's parent that its accessibility state changed (changeType is one of the
     * AccessibilityEvent content change types); nothing is sent while accessibility is off.
     */
    public static void notifyAccessibilityStateChanged(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A null manager counts as disabled, so no change is passed up when no service could
        // receive it.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        // A detached view has no parent, and the change is dropped.
        if (parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
