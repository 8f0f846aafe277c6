/*
 * Subscriber for a single image load on the blur screen. The busy state shown on subscribe is
 * cleared on both success and failure, so it is never left on screen. A failure is logged and
 * reported before the activity closes.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.net.Uri;

import com.welsavex.pixmoji.R;
import com.welsavex.wallpaper.activity.BlurImageActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the image loaded for the blur screen: it becomes the screen's bitmap and photo, and is
 * blurred at the current radius. A failed load shows a message and closes the screen.
 */
public final class LoadImageCallback implements Subscriber2 {
    public final BlurImageActivity activity;
    public final Uri uri;

    public LoadImageCallback(BlurImageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.onVisibilityChanged(true);
    }

    @Override
    public void onNext(Object t) {
        // The cast expects the source to emit a Bitmap; anything else throws ClassCastException
        // inside onNext.
        Bitmap bitmap = (Bitmap) t;
        activity.onVisibilityChanged(false);
        activity.data.photoUri = uri;
        activity.binding.bitmap = bitmap;
        activity.view.getPhotoIv().setImageBitmap(bitmap);
        // Called last, so the stored bitmap is already the new one when the blur runs.
        activity.applyBlur();
    }

    @Override
    public void onError(Throwable e) {
        Logger2.log(e);
        activity.onVisibilityChanged(false);
        MainHandler.showToast(R.string.vv_something_went_wrong);
        activity.finish();
    }
}
