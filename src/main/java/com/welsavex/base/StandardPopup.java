/*
 * Holds no logic of its own. The observer and the listener are plain public fields, null until
 * something assigns them, kept together so the listener can be removed from the same observer it
 * was added to.
 */
package com.welsavex.base;

import android.view.ViewTreeObserver;

/**
 * A popup menu that shows one menu in a single list. It keeps the tree observer its global layout
 * listener was added to, so the listener can be removed there when the anchor detaches.
 */
public abstract class StandardPopup implements PopupHost {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
