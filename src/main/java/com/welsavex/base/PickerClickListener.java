/*
 * Opens the event editor's date picker on tap with haptic feedback, and ignores taps that come too
 * soon after the last accepted one.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;

/**
 * Taps on the event editor's date field (kind 0 the layout, 1 its edit text): open the date
 * picker, at most once per 500 ms.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final ClickFlag flag;
    public final EventEditActivity activity;
    public final int kind;

    public PickerClickListener(ClickFlag flag, EventEditActivity activity, int kind) {
        this.flag = flag;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // lastClickTime moves only on accepted taps. For example, with a tap accepted at 1000 ms,
        // a tap at 1400 ms is ignored and a tap at 1501 ms is accepted.
        if (now - flag.lastClickTime > 500) {
            EventEditActivity.showDatePicker(activity);
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            flag.lastClickTime = now;
        }
    }
}
