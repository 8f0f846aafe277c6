/*
 * Debounced click handler: a tap within 500 ms of the last handled tap is ignored. Otherwise the
 * handler opens the picker or the dialog according to kind, vibrates, and records the time.
 */
package com.welsavex.base;

import android.view.View;

/**
 * Tap on a life editor page text (taps closer than 500 ms apart are dropped): kind 0, the lived
 * text, opens the birth date picker; kind 1, the left text, opens the life expectancy dialog.
 */
public final class DeathClickListener implements View.OnClickListener {
    public final ClickFlag flag;
    public final FamilyListAdapter adapter;
    public final int kind;

    public DeathClickListener(ClickFlag flag, FamilyListAdapter adapter, int kind) {
        this.flag = flag;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Only handled taps update lastClickTime, so the window runs from the last accepted tap.
        // For example, taps at 0, 300 and 600 ms act at 0 and 600.
        if (now - flag.lastClickTime <= 500L) {
            return;
        }
        if (kind == 0) {
            adapter.listener.showBirthDatePicker();
        } else {
            adapter.listener.showLifetimeDialog();
        }
        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
        flag.lastClickTime = now;
    }
}
