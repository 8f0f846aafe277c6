/*
 * Hands pages read or imported in the background to the shared PhotoPickerController, with kind
 * choosing how onNext's value is cast and which controller call receives it. The load kinds 0 and
 * 4 recompute the editor data's dataMd5 right after inserting, so the hash covers the loaded
 * pages, and then end loading. The import kinds 2 and 3 only insert, and kind 2 reports how many
 * images failed.
 */
package com.welsavex.base;

import android.widget.Toast;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.PhotoEditorActivity;

import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Main-thread results of the photo editors' background work. Kind 0: the stored photo pages were
 * read; kind 2: picked images were imported (ObjectPair(pages, failures)); kind 3: a tilted page
 * was built from an image; kind 4: the stored tilted pages were read. Failures are logged; a
 * failed load still ends the loading state.
 */
public final class ErrorConsumer implements Subscriber2 {
    public final PhotoPickerController controller;
    /**
     * Kind 1 has no branch of its own; every value but 0, 2 and 3 takes the default branch, which
     * expects TiltedPhotoEditorData and a list.
     */
    public final int kind;

    public ErrorConsumer(PhotoPickerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        switch (kind) {
            case 0: {
                PhotoEditorData data = (PhotoEditorData) controller.data;
                List pages = (List) t;
                // Loaded pages go in at index 0, whereas imports pass null.
                controller.insertImages(pages, 0);
                // Must follow the insert so the hash is taken over the pages just added.
                data.updateDataMd5();
                PhotoPickerController.clearLoadingAndPost(controller);
                return;
            }
            case 2: {
                ObjectPair result = (ObjectPair) t;
                controller.insertImages((List) result.first, null);
                // second is the number of images that could not be imported; a toast appears only
                // when it is above 0.
                int failures = ((Number) result.second).intValue();
                if (failures > 0) {
                    PhotoEditorActivity activity = (PhotoEditorActivity) controller.activity;
                    Toast.makeText(activity, activity.getString(R.string.photo_import_failed, failures), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3:
                // The single built page is wrapped in a one-element list for insertTiltedImages.
                controller.insertTiltedImages(Collections.singletonList((ThemeItem) t), null);
                return;
            default: {
                TiltedPhotoEditorData data = (TiltedPhotoEditorData) controller.data;
                controller.insertTiltedImages((List) t, 0);
                data.updateDataMd5();
                // The tilted load also hands the JSON of the page list to disposables.setDataMd5.
                controller.disposables.setDataMd5(Json.toJson(data.pageList));
                controller.resetLoading();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger2.instance.error(e);
        // Only the load kinds end loading on failure; import failures are just logged.
        if (kind == 0) {
            PhotoPickerController.clearLoadingAndPost(controller);
        } else if (kind == 4) {
            controller.resetLoading();
        }
    }
}
