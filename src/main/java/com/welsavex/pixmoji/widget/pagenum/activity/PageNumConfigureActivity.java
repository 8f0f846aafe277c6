/*
 * Configuration screen whose single override returns PageNumEditorActivity as the editor class its
 * base class asks for.
 */
package com.welsavex.pixmoji.widget.pagenum.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class PageNumConfigureActivity extends BaseConfigureActivity {

    @Override
    public final Class getEditorClass() {
        return PageNumEditorActivity.class;
    }

}
