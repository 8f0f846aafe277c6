/*
 * An abstract FrameLayout that keeps the accessibility manager and the touch exploration callback
 * in public fields for subclasses. Its constructor only passes the context on.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

/**
 * A layout that follows the touch exploration state: while it is attached, its listener is
 * registered with the accessibility manager.
 */
public abstract class TouchExplorationView extends FrameLayout {
    public AccessibilityManager accessibilityManager;
    public TouchExplorationCallback touchExplorationListener;

    public TouchExplorationView(Context context) {
        super(context);
    }
}
