/*
 * Supplies CalcEditorActivity as the editor class for the shared BaseConfigureActivity configure
 * flow.
 */
package com.welsavex.pixmoji.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class CalcConfigureActivity extends BaseConfigureActivity {
    @Override
    public final Class<CalcEditorActivity> getEditorClass() {
        return CalcEditorActivity.class;
    }
}
