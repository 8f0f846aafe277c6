package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.R;

/**
 * Long taps on settings rows. Kind 1 (the Instagram row) copies the profile address and confirms
 * with a toast; other kinds leave the long tap unhandled.
 */
public final class SettingsLongClickListener implements View.OnLongClickListener {
    public final HostActivity activity;
    public final int kind;

    public SettingsLongClickListener(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 1:
                DimensionUtils.copyText("https://www.instagram.com/sample_studio/");
                MainHandler.showToast(R.string.vv_copy_success);
                VibrationHelper.vibratePrimary();
                return true;
            default:
                return false;
        }
    }
}
