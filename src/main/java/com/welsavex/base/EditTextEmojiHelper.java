/*
 * Keeps a reference to one EditText and adds no behaviour of its own.
 */
package com.welsavex.base;

import android.widget.EditText;

/** The emoji helper of an EditText (the edit-text counterpart of EmojiTextViewWrapper). */
public final class EditTextEmojiHelper {
   public final EditText editText;

   public EditTextEmojiHelper(EditText editText) {
      this.editText = editText;
   }
}
