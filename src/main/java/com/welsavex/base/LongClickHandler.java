/*
 * Clears one avatar of the couple widget on long press. The source and destination names are
 * cleared together, and the editor's avatar view is reset through its setter. When there is no
 * image, it returns false, so the press is not consumed and nothing vibrates.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.activity.CoupleEditorActivity;

/**
 * Long tap on a couple editor avatar (0 yours, 1 theirs): removes its image, back to the emotion
 * placeholder.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final CoupleEditorActivity activity;
    public final int index;

    public LongClickHandler(CoupleEditorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        CoupleWidgetData data = activity.data.data;
        // Any index other than 0 is treated as theirs.
        if (index == 0) {
            if (data.yourAvatarSrcName == null) {
                return false;
            }
            data.yourAvatarSrcName = null;
            data.yourAvatarDestName = null;
            activity.setYourAvatar(null);
        } else {
            if (data.theirAvatarSrcName == null) {
                return false;
            }
            data.theirAvatarSrcName = null;
            data.theirAvatarDestName = null;
            activity.setTheirAvatar(null);
        }
        VibrationHelper.vibrateSecondary(VibrationHelper.instance);
        return true;
    }
}
