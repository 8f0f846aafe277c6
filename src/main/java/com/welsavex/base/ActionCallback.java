/*
 * One callback class whose kind picks the job; every kind other than 0 takes the default branch.
 * The insets branch remembers the button's first bottom margin, so each later insets pass
 * recomputes from that base. Both branches return Unit so the class fits the DbBlock function
 * shape.
 */
package com.welsavex.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.welsavex.pixmoji.activity.ActionConfigActivity;

import kotlin.Unit;

/**
 * Callbacks of ActionConfigActivity. Kind 0 takes the window insets (edge-to-edge) and keeps the
 * save button above the navigation bar; kind 1 takes the action built by the test menu item and
 * runs it as a widget tap would.
 */
public final class ActionCallback implements DbBlock {
    public final ActionConfigActivity activity;
    public final int kind;
    /**
     * -1 means the margin has not been read yet. For example, with a margin of 16 and a navigation
     * bar of 48, every pass gives 64 rather than 64 and then 112.
     */
    private int baseBottomMargin = -1;

    public ActionCallback(ActionConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                WindowInsetsCompat insets = (WindowInsetsCompat) value;
                // Before the binding exists, or without a button, the insets are ignored.
                View saveButton = activity.binding != null ? activity.binding.button : null;
                // Only margin-based layout params carry a bottomMargin to adjust.
                if (saveButton != null && saveButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) saveButton.getLayoutParams();
                    if (baseBottomMargin < 0) {
                        baseBottomMargin = params.bottomMargin;
                    }
                    // systemBars covers both the status bar and the navigation bar; only the
                    // bottom edge is used.
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    params.bottomMargin = baseBottomMargin + bars.bottom;
                    // Setting the params again makes the changed margin take effect in a new
                    // layout.
                    saveButton.setLayoutParams(params);
                }
                return Unit.INSTANCE;
            }
            default: {
                // No widget is behind a test, so OPEN_WIDGET_EDITOR has no params to open.
                ResultKt2.handleAction(activity, (ActionConfig) value, null);
                return Unit.INSTANCE;
            }
        }
    }
}
