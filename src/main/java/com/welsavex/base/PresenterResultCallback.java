/*
 * Routes the results of the couple editor's image pickers and crop screens back into its
 * presenter; the index each callback was built with decides how. A picked image starts a crop, and
 * the crop's result comes back through the matching crop launcher, so picker 0 pairs with crop
 * index 2 and picker 1 with crop index 3. A crop result stores its output file name on the
 * presenter's data, and the avatar is then shown from that data's URI.
 */
package com.welsavex.base;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Results of the couple editor's four launchers, by index: 0 your picked image and 1 theirs (a
 * Uri, then cropped 1:1), 2 your cropped image and 3 theirs (an ActivityResult from the crop,
 * whose output file becomes the avatar's source).
 */
public final class PresenterResultCallback implements ActivityResultCallback<Object> {
    public final CoupleEditorPresenter presenter;
    public final int index;

    public PresenterResultCallback(CoupleEditorPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (index) {
            // A null result means the picker returned nothing, and no crop is started.
            case 0:
                if (result != null) {
                    CoupleEditorPresenter.startCrop(presenter, (Uri) result, presenter.yourAvatarCropLauncher);
                }
                return;
            case 1:
                if (result != null) {
                    CoupleEditorPresenter.startCrop(presenter, (Uri) result, presenter.theirAvatarCropLauncher);
                }
                return;
            case 2: {
                // When no name comes back, the stored avatar and the shown image stay as they
                // were.
                String name = CoupleEditorPresenter.getCropOutputFileName((ActivityResult) result);
                if (name != null) {
                    // The name is stored before setYourAvatar, so yourAvatarSrcUri is built from
                    // the new name.
                    presenter.data.data.yourAvatarSrcName = name;
                    presenter.activity.setYourAvatar(presenter.data.data.yourAvatarSrcUri());
                }
                return;
            }
            // Every index other than 0, 1 and 2 lands here, so this branch handles index 3.
            default: {
                String name = CoupleEditorPresenter.getCropOutputFileName((ActivityResult) result);
                if (name != null) {
                    presenter.data.data.theirAvatarSrcName = name;
                    presenter.activity.setTheirAvatar(presenter.data.data.theirAvatarSrcUri());
                }
            }
        }
    }
}
