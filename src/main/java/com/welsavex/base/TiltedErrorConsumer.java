/*
 * Tracks the save task's result and finishes the save on success. The last value received decides
 * allRendered. onSuccess then closes the progress dialog, refreshes the data's hash, stores the
 * hash of the page list's JSON and reopens the editor.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.widget.Toast;

import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;

/**
 * End of the tilted editor's save (BackgroundTask 9, which emits whether every page rendered):
 * the saved state becomes the new reference and the widget is pinned or updated.
 */
public final class TiltedErrorConsumer extends DialogSubscriber {
    public final PhotoPickerController controller;
    /**
     * Starts true, so a task that completes without emitting counts as fully rendered. A null or
     * non-Boolean value sets it to false.
     */
    public boolean allRendered = true;

    public TiltedErrorConsumer(PhotoPickerController controller, TiltedPhotoEditorActivity activity) {
        super(activity);
        this.controller = controller;
    }

    @Override
    public void onNext(Object t) {
        allRendered = Boolean.TRUE.equals(t);
    }

    @Override
    public void onSuccess() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        TiltedPhotoEditorData data = (TiltedPhotoEditorData) controller.data;
        data.updateDataMd5();
        controller.disposables.setDataMd5(Json.toJson(data.pageList));
        if (!allRendered) {
            BaseActivity.notifyError(context);
        }
        controller.openTiltedPhotoEditor();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        AdapterWrapper.recordException(e);
    }
}
