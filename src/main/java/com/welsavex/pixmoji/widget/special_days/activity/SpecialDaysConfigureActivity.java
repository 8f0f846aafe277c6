/*
 * Widget configuration screen whose only addition to BaseConfigureActivity is naming
 * SpecialDaysEditorActivity as its editor class.
 */
package com.welsavex.pixmoji.widget.special_days.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class SpecialDaysConfigureActivity extends BaseConfigureActivity {
    @Override
    public final Class getEditorClass() {
        return SpecialDaysEditorActivity.class;
    }
}
