/*
 * Runs once the dialog is showing, because getButton returns the buttons only after the dialog is
 * created. A View click listener replaces AlertDialog's own handler, which dismisses after its
 * callback. So reset leaves the dialog open, and kind 2 dismisses it itself. The negative button
 * keeps the handler it was built with.
 */
package com.welsavex.base;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * Runs when the life expectancy dialog shows: the neutral (reset) and positive buttons get
 * LifetimeClickListener kinds 0 and 2 directly, so reset keeps the dialog open.
 */
public final class LifetimeShowListener implements DialogInterface.OnShowListener {
    public final LifetimeDialogFragment fragment;
    public final int kind;

    public LifetimeShowListener(LifetimeDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // getButton gives null when the dialog was built without that button.
        if (neutral != null) {
            LifetimeClickListener reset = new LifetimeClickListener(fragment, 0);
            neutral.setOnClickListener(v -> reset.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
        }
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            LifetimeClickListener done = new LifetimeClickListener(fragment, 2);
            positive.setOnClickListener(v -> done.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
        }
    }
}
