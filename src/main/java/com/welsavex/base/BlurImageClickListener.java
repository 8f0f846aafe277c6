/*
 * Click listener for BlurImageActivity whose mode chooses between closing the activity and showing
 * its popup menu anchored at the clicked view.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.wallpaper.activity.BlurImageActivity;

public final class BlurImageClickListener extends BaseClickListener {
    public final int mode;
    public final BlurImageActivity activity;

    public BlurImageClickListener(BlurImageActivity blurImageActivity, int i) {
        // Mode 1 alone passes 300L as the base listener's second argument; every other mode passes
        // 0L.
        super(0, i == 1 ? 300L : 0L);
        this.mode = i;
        this.activity = blurImageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 closes the activity; every other mode opens the wallpaper menu at the view.
        switch (this.mode) {
            case 0:
                // Throws before acting if the clicked view is null.
                Intrinsics.checkNotNullParameter(view, "v");
                this.activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                this.activity.showPopupMenu(view);
                return;
        }
    }
}
