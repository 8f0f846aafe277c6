/*
 * Receives a confirmed edit-text dialog result once per confirmation.
 */
package com.welsavex.base;

/** Takes the text confirmed in an EditTextDialogFragment (its data id tells which field). */
public interface EditTextDialogListener {
    void onEditTextResult(EditTextDialogData data);
}
