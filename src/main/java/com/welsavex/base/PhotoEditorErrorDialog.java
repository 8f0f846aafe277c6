/*
 * Dialog-backed subscriber that opens the photo editor once the awaited work succeeds and records
 * the exception when it fails.
 */
package com.welsavex.base;

import android.app.Dialog;

import com.welsavex.pixmoji.activity.PhotoEditorActivity;

public final class PhotoEditorErrorDialog extends DialogSubscriber {

  public final PhotoPickerController controller;

  @Override
  public final void onSuccess() {
    Dialog dialog = this.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    PhotoPickerController controller = this.controller;
    PhotoEditorData data = (PhotoEditorData) controller.data;
    data.updateDataMd5();
    controller.disposables.setDataMd5(data.dataMd5);
    controller.openPhotoEditor();
  }

  @Override
  public final void onError(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "");
    super.onError(e);
    AdapterWrapper.recordException(e);
  }

  public PhotoEditorErrorDialog(PhotoPickerController photoPickerController, PhotoEditorActivity photoEditorActivity)
  {
    super(photoEditorActivity);
    this.controller = photoPickerController;
  }
}
