/*
 * Wraps a bar view and takes its starting margins once, in the constructor. updateMargins rebuilds
 * the margins from those bases plus the inset fields, so callers set the insets first.
 * dispatchDismiss stores the event code and detaches the view.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * A bar shown over the content at the bottom of the window. It keeps the window's left, right and
 * bottom insets and adds them to the bar's original margins.
 */
public class TransientBar {
    public final View view;
    public int leftInset;
    public int rightInset;
    public int bottomInset;
    public final int baseLeftMargin;
    public final int baseRightMargin;
    public final int baseBottomMargin;
    /** The event of the last dismiss, -1 while the bar has not been dismissed. */
    public int dismissEvent = -1;

    public TransientBar(View view) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin-capable layout params carry margins. Any other params, or none at all, leave
        // every base margin at 0.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            this.baseLeftMargin = margins.leftMargin;
            this.baseRightMargin = margins.rightMargin;
            this.baseBottomMargin = margins.bottomMargin;
        } else {
            this.baseLeftMargin = 0;
            this.baseRightMargin = 0;
            this.baseBottomMargin = 0;
        }
    }

    /** Does nothing when the bar's layout params have no margins. */
    public void updateMargins() {
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        // The margin is the base plus the inset, not the current margin plus the inset, so
        // repeated calls don't pile up: a base of 16 and an inset of 24 always give 40.
        margins.leftMargin = this.baseLeftMargin + this.leftInset;
        margins.rightMargin = this.baseRightMargin + this.rightInset;
        margins.bottomMargin = this.baseBottomMargin + this.bottomInset;
        // Changing the params fields in place does not start a new layout pass, so requestLayout
        // is needed.
        this.view.requestLayout();
    }

    /** Records the dismiss event and removes the bar from its parent. */
    public void dispatchDismiss(int event) {
        this.dismissEvent = event;
        // A bar with no parent, or one already removed, is left alone.
        if (this.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
    }
}
