/*
 * Plugs TiltedPhotoEditorActivity into BaseConfigureActivity by returning it from the
 * getEditorClass override.
 */
package com.welsavex.pixmoji.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class TiltedPhotoConfigureActivity extends BaseConfigureActivity {

    @Override
    public final Class getEditorClass() {
        return TiltedPhotoEditorActivity.class;
    }
}
