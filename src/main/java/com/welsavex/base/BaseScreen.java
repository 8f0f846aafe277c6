package com.welsavex.base;

import android.app.Dialog;

// Dialog fragment that shows its content in a SheetDialog.
public class BaseScreen extends DialogHostFragment {

    // Makes sure the sheet dialog's controller exists and reads its flag
    // before the standard dismissal logic runs.
    @Override
    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog instanceof SheetDialog) {
            SheetDialog sheetDialog = (SheetDialog) dialog;

            // Ensure the controller object is initialized.
            if (sheetDialog.controller == null) sheetDialog.ensureController();

            // Read the controller's flag; the value is not used.
            boolean active = sheetDialog.controller.active;
        }

        super.dismissDialog();
    }

    // Creates the SheetDialog with the host context and theme.
    @Override
    public final Dialog createDialog() {
        return new SheetDialog(hostContext(), theme);
    }
}
