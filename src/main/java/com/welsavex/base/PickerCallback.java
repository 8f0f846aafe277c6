/*
 * Routes picker results to the photo picker controller, or parks them in the editor data while it
 * is still loading. A null crop result clears the pending cropItemId.
 */
package com.welsavex.base;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

/**
 * Results of the photo editor's pickers. Kind 0: the picked images are imported as new pages
 * (kept in tempUriList while the saved pages are still loading). Kind 1: the crop result replaces
 * the cropped page's image (kept in tempCropData while loading).
 */
public final class PickerCallback implements ActivityResultCallback<Object> {
    public final PhotoPickerController controller;
    public final int kind;

    public PickerCallback(PhotoPickerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        PhotoEditorData data = (PhotoEditorData) controller.data;
        if (kind == 0) {
            List uris = (List) result;
            // Null or empty means nothing was picked, so nothing is parked or imported.
            if (uris == null || uris.isEmpty()) {
                return;
            }
            if (data.isLoading) {
                // Appended rather than replaced, so picks made during a long load accumulate.
                data.tempUriList.addAll(uris);
            } else {
                controller.processSelectedUris(uris);
            }
            return;
        }
        if (result == null) {
            // No crop output, so the page that was being cropped is forgotten.
            data.cropItemId = null;
        } else if (data.isLoading) {
            // While loading, only the latest crop result is kept; a second one overwrites the
            // first.
            data.tempCropData = (ObjectPair) result;
        } else {
            controller.updateImageMetadata((ObjectPair) result);
        }
    }
}
