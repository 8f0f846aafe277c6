/*
 * Turns either picker result into a uri and routes it. The uri goes straight to
 * controller.loadImage when the data is ready, or into data.tempUri while the data is loading.
 */
package com.welsavex.base;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

/**
 * Results of the tilted editor's pickers: kind 0 a picked image, kind 1 a cropped one (the crop
 * result pair's output Uri). The image becomes a new page; while the draft or the saved pages are
 * still loading it waits in tempUri.
 */
public final class TiltedPickerCallback implements ActivityResultCallback<Object> {
    public final PhotoPickerController controller;
    public final int kind;

    public TiltedPickerCallback(PhotoPickerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = kind == 0 ? (Uri) result : result == null ? null : (Uri) ((ObjectPair) result).first;
        // A null result, or a crop pair whose first value is null, ends here with no change.
        if (uri == null) {
            return;
        }
        TiltedPhotoEditorData data = (TiltedPhotoEditorData) controller.data;
        if (data.isLoading) {
            // Only the latest pick is kept, because a second pick during loading overwrites the
            // first.
            data.tempUri = uri;
        } else {
            controller.loadImage(uri);
        }
    }
}
