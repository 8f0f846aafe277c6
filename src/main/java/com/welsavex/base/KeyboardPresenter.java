/*
 * Drives the emoji screen's input area for one EmojiActivity. It caches the soft keyboard height
 * for sizing the panel, reacts to inset changes, toggles between the panel and the keyboard, and
 * offers the history list in a dialog. keyboardHeight is filled lazily from prefs by
 * getPanelHeight and is also updated by the inset callback.
 */
package com.welsavex.base;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.WindowInsetsCompat;

import com.welsavex.emojilib.EmojiActivity;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;

/**
 * EmojiActivity's keyboard logic: the emoji panel takes the height of the soft keyboard (stored in
 * prefs under prefKey once measured, 260dp before that); the emoji button swaps the panel and the
 * keyboard; the history button lists the saved texts.
 */
public final class KeyboardPresenter {
    public final EmojiActivity activity;
    /**
     * The preferences key under which the measured keyboard height is stored.
     */
    public final String prefKey = "emoji_keyboard_height";
    /** Last measured keyboard height in px; 0 until known. */
    public int keyboardHeight;

    public KeyboardPresenter(EmojiActivity activity) {
        this.activity = activity;
    }

    /** The stored keyboard height, or 260dp when none was measured yet. */
    public int loadHeight() {
        // The 260dp default is converted to pixels on each call, so it matches the device density.
        return PreferenceStore.get("").prefs.getInt(prefKey, DimensionUtils.dpToPx(260));
    }

    public int getPanelHeight() {
        // Any height of zero or less counts as unknown and is reloaded from prefs, so a stored
        // value or the default is always returned.
        if (keyboardHeight <= 0) {
            keyboardHeight = loadHeight();
        }
        return keyboardHeight;
    }

    /** Window insets changed: the keyboard height and the scroll view margin follow them. */
    public void onInsetsChanged(WindowInsetsCompat insets) {
        // A new callback object is made for each inset change; it works on the activity directly.
        new EmojiActivityCallback(activity, 1).invoke(insets);
    }

    /** Shows the emoji panel in place of the keyboard, or the keyboard in place of the panel. */
    public void onEmojiBtnClicked() {
        AppCompatEditText editText = activity.binding.editText;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The panel's visibility decides the direction of the swap.
        if (activity.isEmojiPanelVisible()) {
            activity.setEmojiPanelVisible(false);
            // The field takes focus first because showSoftInput only acts on the view that has
            // focus.
            editText.requestFocus();
            if (imm != null) {
                imm.showSoftInput(editText, 0);
            }
        } else {
            // The keyboard is hidden before the panel is shown so the two are not on screen
            // together.
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            activity.setEmojiPanelVisible(true);
        }
    }

    /** Lists the saved texts, most recent first; a tap puts the text in the field. */
    public void onHistoryBtnClicked() {
        ArrayList<String> history = HistoryData.instance.history;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.emoji_history);
        // An empty history shows a message instead of an empty list.
        if (history.isEmpty()) {
            builder.setMessage(R.string.emoji_history_empty);
        } else {
            // The dialog and its click handler use this array snapshot, so a tap picks the text
            // that was shown even if the history changes later.
            String[] items = history.toArray(new String[0]);
            builder.setItems(items, (dialog, which) -> {
                AppCompatEditText editText = activity.binding.editText;
                editText.setText(items[which]);
                // The caret is moved to the end of the inserted text.
                editText.setSelection(editText.length());
            });
        }
        // Cancel has no listener and only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null).show();
    }
}
