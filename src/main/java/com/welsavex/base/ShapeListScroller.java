package com.welsavex.base;

import com.welsavex.pixmoji.widget.avatar.activity.AvatarEditorActivity;

/** Kind 0: scrolls the avatar editor's shape list to the tapped row (none for -1). */
public final class ShapeListScroller implements Runnable {
    public final AvatarEditorActivity activity;
    public final int index;
    public final int kind;

    public ShapeListScroller(AvatarEditorActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (index >= 0) {
            activity.binding.shapeRv.smoothScrollToPosition(index);
        }
    }
}
