/*
 * A Runnable that sets the avatar editor preview's stroke width from the current data and then
 * redraws the preview.
 */
package com.welsavex.base;

import com.welsavex.base.widget.FixStrokeShapeableImageView;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

/**
 * Kind 0: runs once the avatar preview is laid out and gives it the stroke width of the data
 * (CommonUtils.avatarStrokePx of the view's width), so the preview matches the rendered widget.
 */
public final class TouchListener implements Runnable {
    public final int kind;
    public final AvatarEditorActivity activity;

    public TouchListener(int kind, AvatarEditorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        FixStrokeShapeableImageView view = activity.binding.avatarIv;
        // The width is read inside run, so running this after layout is what makes getWidth
        // non-zero, and the stroke then scales with the laid-out size.
        view.setStrokeWidth(CommonUtils.avatarStrokePx(activity.data.data.strokeWidth, view.getWidth()));
        view.invalidate();
    }
}
