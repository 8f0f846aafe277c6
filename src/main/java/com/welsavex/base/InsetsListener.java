/*
 * Feeds window insets to a TransientBar: the bottom, left and right insets are stored on the host
 * before it recomputes its margins, and the insets pass on unchanged. onDismiss hides an attached
 * view, then reports dismissal with 0.
 */
package com.welsavex.base;

import android.view.View;

public final class InsetsListener implements WindowInsetsListener {
    public final TransientBar host;

    public InsetsListener(TransientBar host) {
        this.host = host;
    }

    public void onDismiss(View v) {
        if(v.getParent() != null) {
            v.setVisibility(View.GONE);
        }
        host.dispatchDismiss(0);
    }

    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View v, WindowInsetsCompat2 insets) {
        int bottom = insets.getBottomInset();
        host.bottomInset = bottom;
        host.leftInset = insets.getLeftInset();
        host.rightInset = insets.getRightInset();
        host.updateMargins();
        return insets;
    }
}
