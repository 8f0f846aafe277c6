/*
 * Routes the framework's onCreateDialog(Bundle) to a no-argument onCreateDialog that subclasses
 * override, so they build their dialog without handling saved state.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment base of the app's dialogs: subclasses build their dialog in onCreateDialog()
 * and may keep the view they put into it in contentView (emptied when the dialog goes away).
 */
public class BaseDialogFragment extends DialogFragment {
    public View contentView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog();
    }

    /** The dialog to show; by default the plain one of DialogFragment. */
    public Dialog onCreateDialog() {
        // The saved state is not passed on; the default dialog is built with null.
        return super.onCreateDialog(null);
    }
}
