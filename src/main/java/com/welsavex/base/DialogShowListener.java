/*
 * Installs the validating OK handler once the dialog is shown, because AlertDialog's buttons exist
 * only after show.
 */
package com.welsavex.base;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.welsavex.pixmoji.R;

/**
 * Show listener of EditTextDialogFragment (kind 0): takes over the OK button so that a required
 * empty text shows an error and keeps the dialog open; otherwise the text goes to the host
 * activity (a DataChangeListener) and the dialog closes.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final EditTextDialogFragment fragment;
    public final int kind;

    public DialogShowListener(EditTextDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        // Setting the button's own click listener replaces the dialog's default handling, so the
        // dialog no longer closes by itself and must be dismissed below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            EditTextDialogData data = fragment.data;
            TextInputBinding binding = fragment.binding;
            String value = data.value;
            // Whitespace-only text counts as empty: with require set, a value of two spaces shows
            // the error and returns with the dialog still open.
            if (data.require && (value == null || value.trim().isEmpty())) {
                if (binding != null && binding.inputLayout != null) {
                    binding.inputLayout.setError(fragment.getString(R.string.action_error_field_required));
                }
                return;
            }
            // Vibration and hiding the keyboard happen only when the text is accepted.
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            if (binding != null) {
                LifecycleBinder.hideSoftInput(binding.editText);
            }
            Activity activity = fragment.getActivity();
            // A host that does not implement DataChangeListener receives nothing, but the dialog
            // still closes.
            if (activity instanceof DataChangeListener) {
                ((DataChangeListener) activity).onDataChanged(data);
            }
            fragment.dismiss();
        });
    }
}
