/*
 * A configuration activity that relies on its base class and names PhotoEditorActivity as its
 * editor class.
 */
package com.welsavex.pixmoji.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class PhotoConfigureActivity extends BaseConfigureActivity {

    @Override
    public final Class getEditorClass() {
        return PhotoEditorActivity.class;
    }
}
