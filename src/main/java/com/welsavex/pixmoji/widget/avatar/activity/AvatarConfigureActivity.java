/*
 * Configure screen for avatar widgets; it only names AvatarEditorActivity as the editor to open.
 */
package com.welsavex.pixmoji.widget.avatar.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class AvatarConfigureActivity extends BaseConfigureActivity {
    @Override
    public final Class getEditorClass() {
        return AvatarEditorActivity.class;
    }
}
