/*
 * A subscriber that takes the render result. On success it writes both image names into the
 * presenter's couple data and then asks the presenter to save. On failure or error it only
 * notifies the activity. onSubscribe keeps nothing, so this handler holds no way to cancel the
 * stream.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.activity.CoupleEditorActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of rendering the couple avatars (BackgroundTask 0): an RgbTriple of (success, your image
 * name, their image name). The names are stored and the data saved; a failed render is reported
 * and nothing is saved.
 */
public final class SaveResultHandler implements Subscriber2 {
    public final CoupleEditorPresenter presenter;
    public final CoupleEditorActivity activity;

    public SaveResultHandler(CoupleEditorPresenter presenter, CoupleEditorActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        RgbTriple result = (RgbTriple) value;
        // first must be a non-null Boolean; the cast and unboxing throw otherwise.
        if (!((Boolean) result.first)) {
            BaseActivity.notifyError(activity);
            return;
        }
        // The names are written before saveCoupleData so that the save includes them.
        CoupleWidgetData data = presenter.data.data;
        data.yourAvatarDestName = (String) result.second;
        data.theirAvatarDestName = (String) result.third;
        presenter.saveCoupleData();
    }

    @Override
    public void onError(Throwable e) {
        // Logs the throwable before notifying, so the cause is recorded while the user sees only
        // the notice.
        Logger2.log(e);
        BaseActivity.notifyError(activity);
    }
}
