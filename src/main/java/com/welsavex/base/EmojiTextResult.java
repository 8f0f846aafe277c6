/*
 * Handles EmojiActivity's result by passing the chosen text to the emoji editor's onTextChanged.
 */
package com.welsavex.base;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welsavex.pixmoji.widget.emoji.activity.EmojiEditorActivity;

/** EmojiActivity's result for the emoji editor: the text under "DATA" becomes the widget text. */
public final class EmojiTextResult implements ActivityResultCallback<ActivityResult> {
    public final EmojiEditorActivity activity;

    public EmojiTextResult(EmojiEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled result, or one with no data Intent, leaves the widget text unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // getStringExtra returns null when "DATA" is missing, so TextValue may wrap null.
            activity.onTextChanged(new TextValue(result.getData().getStringExtra("DATA")));
        }
    }
}
