/*
 * On success, dismisses the dialog held by DialogSubscriber when one exists and then shows the
 * saved-to-gallery message; a null dialog only skips the dismiss.
 */
package com.welsavex.base;

import android.app.Dialog;

import com.welsavex.pixmoji.R;

public final class SaveToGalleryTask extends DialogSubscriber {
    @Override
    public final void onSuccess() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        MainHandler.showMessage(R.string.vv_saved_to_gallery);
    }

    public SaveToGalleryTask(EdgeToEdgeActivity activity) {
        super(activity);
    }
}
