/*
 * Attach-state listener whose behavior and target type depend on kind. Kind 0 and the default both
 * remove a popup's global layout listener from its tree observer when the view detaches, then
 * unregister themselves. Kind 1 adds or removes a touch-exploration listener on the target
 * layout's AccessibilityManager as the view attaches or detaches. Kind 2 waits for attachment,
 * unregisters itself and requests insets on its target view.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    /**
     * Cases exist for 0, 1 and 2; any other value does nothing on attach and takes the default
     * popup path on detach.
     */
    public final int kind;
    public final Object target;

    public ViewAttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void stubAttach(View v) {
    }

    private final void stubDetach(View v) {
    }

    private final void stubLayout(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                TouchExplorationView layout = (TouchExplorationView) this.target;
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                // Registers only when both a listener and a manager exist and the layout is still
                // attached.
                if (layout.touchExplorationListener != null && accessibilityManager != null) {
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    if (layout.isAttachedToWindow()) {
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(layout.touchExplorationListener));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Works on the view this listener was created for, not on the one passed in.
                View targetView = (View) this.target;
                // Removing itself first makes this a one-time listener.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap2 = ViewRegistry.views;
                androidx.core.view.ViewCompat.requestApplyInsets(targetView);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                CascadingPopup popup = (CascadingPopup) this.target;
                ViewTreeObserver viewTreeObserver = popup.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead observer cannot remove listeners, so the view's current observer is
                    // fetched and stored on the popup first.
                    if (!viewTreeObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // Unregistering itself keeps this from running again on a later detach of the same
                // view.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                TouchExplorationView layout = (TouchExplorationView) this.target;
                TouchExplorationCallback listener = layout.touchExplorationListener;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                return;
            default:
                StandardPopup standardPopup = (StandardPopup) this.target;
                ViewTreeObserver observer = standardPopup.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        // Same recovery as kind 0: a dead observer is replaced with the view's
                        // current one before removal.
                        standardPopup.treeObserver = view.getViewTreeObserver();
                    }
                    standardPopup.treeObserver.removeGlobalOnLayoutListener(standardPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
