package com.welsavex.base;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Follows a side sheet settling towards targetState; DispatchRunnable2 kind 21 runs each step. */
public abstract class SettleTracker {
    public boolean posted;
    public SideSheetBehavior<?> behavior;
    public ViewDragHelper dragHelper;
    public int targetState;

    /** Posts the next settling step towards the given state. */
    public abstract void continueSettling(int state);
}
