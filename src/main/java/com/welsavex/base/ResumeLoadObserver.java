/*
 * Observer for the bitmap load started when the blur screen resumes. It calls the activity's
 * onVisibilityChanged with true when the load starts and with false when either a bitmap or an
 * error arrives.
 */
package com.welsavex.base;

import android.graphics.Bitmap;

import com.welsavex.pixmoji.R;
import com.welsavex.wallpaper.activity.BlurImageActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives an image picked while the blur screen was paused: it replaces the screen's bitmap and
 * is blurred at the current radius. A failed load keeps the old image.
 */
public final class ResumeLoadObserver implements Subscriber2 {
    public final BlurImageActivity activity;

    public ResumeLoadObserver(BlurImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.onVisibilityChanged(true);
    }

    @Override
    public void onNext(Object t) {
        Bitmap bitmap = (Bitmap) t;
        activity.onVisibilityChanged(false);
        // The bitmap is stored and displayed before applyBlur runs, so the blur runs with the new
        // image already in place.
        activity.binding.bitmap = bitmap;
        activity.view.getPhotoIv().setImageBitmap(bitmap);
        activity.applyBlur();
    }

    @Override
    public void onError(Throwable e) {
        // The error is logged first, so its cause is kept even though the user sees only a generic
        // message.
        Logger2.log(e);
        activity.onVisibilityChanged(false);
        MainHandler.showToast(R.string.vv_something_went_wrong);
    }
}
