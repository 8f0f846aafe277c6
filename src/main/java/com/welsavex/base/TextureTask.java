/*
 * Reports the set-as-wallpaper step to its activity: the progress view is shown on subscribe and
 * hidden on the first value or on an error. An error is also logged and followed by a generic
 * failure toast. The kind value is stored but not read in these handlers.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import io.reactivex.rxjava3.disposables.Disposable;

/** Progress of the set-as-wallpaper step (kind 1): shown while it runs; a failure is reported. */
public final class TextureTask implements Subscriber2 {
    public final TexturePopupActivity activity;
    public final int kind;

    public TextureTask(TexturePopupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.onVisibilityChanged(true);
    }

    @Override
    public void onNext(Object t) {
        activity.onVisibilityChanged(false);
    }

    @Override
    public void onError(Throwable e) {
        Logger2.log(e);
        activity.onVisibilityChanged(false);
        MainHandler.showToast(R.string.vv_something_went_wrong);
    }
}
