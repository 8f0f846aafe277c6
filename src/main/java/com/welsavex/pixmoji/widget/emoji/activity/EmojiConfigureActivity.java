/*
 * Configuration screen for emoji widgets that opens EmojiEditorActivity as its editor.
 */
package com.welsavex.pixmoji.widget.emoji.activity;

import com.welsavex.base.BaseConfigureActivity;

public final class EmojiConfigureActivity extends BaseConfigureActivity {
  @Override
  public final Class getEditorClass() {
    return EmojiEditorActivity.class;
  }
}
