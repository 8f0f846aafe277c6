/*
 * Reactive subscriber whose kind selects one of three result and error handlers. Kind 0 merges
 * loaded tilted-photo editor data into a picker controller, or computes a thumbnail when none was
 * loaded. Kind 1 stores a returned id on a quote and closes the widget controller passed as extra.
 * Any other kind picks the next quote in rotation using a persisted index, and its errors are
 * reported through the service factory.
 */
package com.welsavex.base;

import android.util.Size;

import java.util.Collection;
import java.util.List;

public final class SubscriberAdapter extends AbstractSubscriber {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SubscriberAdapter(Object target, int kind, Object extra) {
        super();
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** Tells the user the work failed (the error is already logged). */
    private void cancel() {
        showError();
    }

    @Override
    public void onNext(Object t) {
        switch (kind) {
            case 0:
                // The pair's second value is the loaded data; null means none was found, so the
                // thumbnail is computed from the Size in extra instead.
                ObjectPair pair = (ObjectPair) t;
                PhotoPickerController controller = (PhotoPickerController) target;
                TiltedPhotoEditorData newData = (TiltedPhotoEditorData) pair.second;
                if (newData != null) {
                    TiltedPhotoEditorData originData = (TiltedPhotoEditorData) controller.data;
                    // Current item and checksum are overwritten, while the two lists below are
                    // appended to, not replaced.
                    originData.currentItem = newData.currentItem;
                    originData.dataMd5 = newData.dataMd5;
                    originData.toBeDeletedList.addAll((Collection) newData.toBeDeletedList);
                    originData.themeList.addAll((Collection) newData.themeList);
                    // Pages are inserted before the checksum is stored and loading is reset.
                    controller.insertTiltedImages(newData.pageList, newData.currentItem);
                    controller.disposables.setDataMd5(newData.dataMd5);
                    controller.resetLoading();
                } else {
                    controller.computeThumbnail((Size) extra);
                }
                break;
            case 1:
                ((UserQuote) target).id = ((Number) t).longValue();
                QrCodeWidgetController.dismissAndFinish((QrCodeWidgetController) extra);
                break;
            default:
                List<UserQuote> quotes = (List) t;
                // A negative stored index is clamped to 0.
                int index = Math.max(PreferenceStore.get("").prefs.getInt("quotes_on_user_index", 0), 0);
                // The index is advanced before the callback runs, so the next call picks the
                // following quote.
                PreferenceStore.get("").putInt(index + 1, "quotes_on_user_index");
                ((SwitchCallback) target).invoke(quotes.isEmpty() ? null : (UserQuote) CollectionOps.getAt(quotes, index % quotes.size()));
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 0:
                Logger2.log(e);
                cancel();
                ((PhotoPickerController) target).resetLoading();
                break;
            case 1:
                Logger2.log(e);
                QrCodeWidgetController host1 = (QrCodeWidgetController) extra;
                ((UserQuoteEditorData) host1.data).saving = false;
                cancel();
                break;
            default:
                Logger2.log(e);
                // This kind reports the error and signals failure to the factory but shows no
                // message to the user.
                Logger2.instance.report(e);
                ((ServiceFactory) extra).fail();
                break;
        }
    }
}
