/*
 * Runs one life editor action per accepted tap, picked by kind, then gives haptic feedback and
 * records the tap time in the ClickFlag it was given.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.activity.LifeEditorActivity;

/**
 * Throttled tap on a life editor control (taps closer than 500 ms apart are dropped): 0 cancel,
 * 1 save, 2 birth date, 3 expected years.
 */
public final class ClickListener3 implements View.OnClickListener {
    public final ClickFlag flag;
    public final LifeEditorActivity activity;
    public final int kind;

    public ClickListener3(ClickFlag flag, LifeEditorActivity activity, int kind) {
        this.flag = flag;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Example: after an accepted tap at 10000 ms, a tap at 10400 is dropped (400 <= 500) and
        // one at 10600 runs; taps exactly 500 ms apart are still dropped.
        if (now - flag.lastClickTime <= 500L) {
            return;
        }
        switch (kind) {
            case 0:
                // Same path as back: asks before dropping unsaved changes.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                activity.presenter.onSave();
                break;
            case 2:
                activity.presenter.showBirthDatePicker();
                break;
            // Any kind above 2 opens the lifetime dialog, not only 3.
            default:
                activity.presenter.showLifetimeDialog();
        }
        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
        // The time is stored only after the action has run, so dropped taps never push the window
        // forward.
        flag.lastClickTime = now;
    }
}
