/*
 * Keeps, beside the PopupHost contract, the view tree observer and the global layout listener
 * registered on it, so both can be reached together.
 */
package com.welsavex.base;

import android.view.ViewTreeObserver;

/**
 * A popup menu that opens submenus as further popups beside it. It keeps the tree observer its global layout
 * listener was added to, so the listener can be removed there when the anchor detaches.
 */
public abstract class CascadingPopup implements PopupHost {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
