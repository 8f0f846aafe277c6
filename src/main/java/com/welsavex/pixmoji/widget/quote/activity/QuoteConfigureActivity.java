/*
 * Quote widget configure screen that gives its base activity QuoteEditorActivity as the editor
 * class.
 */
package com.welsavex.pixmoji.widget.quote.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class QuoteConfigureActivity extends BaseConfigureActivity {
    @Override
    public final Class getEditorClass() {
        return QuoteEditorActivity.class;
    }
}
