/*
 * Ends view transitions for three kinds of target. Kind 0 uses a ViewBinder's holder and kind 1 a
 * holder itself; both are shown at start and restored to full alpha at end. Any other kind uses a
 * PopupHolder's holder, which at end is hidden, dismissed or detached from its parent, reset, and
 * has its container refreshed. Every end path detaches the listener from the holder's animator and
 * drops the animator.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class TransitionListener extends AnimatorCallback {
    public final int kind;

    public final Object target;

    public TransitionListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd() {
        switch (this.kind) {
            case 0:
                ContextHolder2 holder = ((ViewBinder) this.target).holder;
                holder.view.setAlpha(1);
                // The listener is cleared before the animator reference is dropped, since after
                // the next line the holder can no longer reach it.
                holder.animator.setListener(null);
                holder.animator = null;
                break;
            case 1:
                holder = (ContextHolder2) this.target;
                holder.view.setAlpha(1);
                holder.animator.setListener(null);
                holder.animator = null;
                break;
            default:
                holder = (ContextHolder2) ((PopupHolder) this.target).holder;
                holder.view.setVisibility(View.GONE);
                PopupWindow popup = holder.popup;
                // With a popup only the popup is dismissed; without one, the parent is refreshed
                // if it is a View.
                if (popup != null) {
                    popup.dismiss();
                } else if (holder.view.getParent() instanceof View) {
                    View view = (View) holder.view.getParent();
                    WeakHashMap tags = ViewTagStore.tags;
                    ViewRefresher.refreshView(view);
                }
                holder.view.resetState();
                holder.animator.setListener(null);
                holder.animator = null;
                ViewGroup ancestor = holder.container;
                WeakHashMap tags = ViewTagStore.tags;
                // The container is refreshed after the reset whichever branch ran above.
                ViewRefresher.refreshView(ancestor);
        }
    }

    @Override
    public void onTransitionStart() {
        // Start does nothing for kinds other than 0 and 1.
        switch (this.kind) {
            case 0:
                ((ViewBinder) this.target).holder.view.setVisibility(View.VISIBLE);
                break;
            case 1:
                ContextHolder2 holder = (ContextHolder2) this.target;
                holder.view.setVisibility(View.VISIBLE);
                if (holder.view.getParent() instanceof View) {
                    View view = (View) holder.view.getParent();
                    WeakHashMap tags = ViewTagStore.tags;
                    ViewRefresher.refreshView(view);
                }
        }
    }
}
