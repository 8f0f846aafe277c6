/*
 * Reacts to a single Uri result. On subscribe it calls the activity's onVisibilityChanged(true),
 * and both a result and an error call it with false, so that state is reset on every path. A
 * result opens a three-option choice dialog; an error is logged and reported with a toast.
 */
package com.welsavex.base;

import android.net.Uri;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welsavex.pixmoji.R;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the Uri of the wallpaper file (kind 0) and asks where to use it: home screen, lock
 * screen or both. The choice is kept in the activity's textureIndex; OK sets the wallpaper.
 */
public final class BitmapResultObserver implements Subscriber2 {
    public final TexturePopupActivity activity;
    public final int kind;

    public BitmapResultObserver(TexturePopupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.onVisibilityChanged(true);
    }

    @Override
    public void onNext(Object t) {
        // The cast means the upstream must emit a Uri; any other type throws ClassCastException
        // here.
        Uri uri = (Uri) t;
        activity.onVisibilityChanged(false);
        CharSequence[] options = {
                activity.getString(R.string.wallpaper_home_screen),
                activity.getString(R.string.wallpaper_lock_screen),
                activity.getString(R.string.wallpaper_home_and_lock_screen)};
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.use_as_wallpaper)
                .setSingleChoiceItems(options, activity.textureIndex, new DialogClickListener2(7, activity))
                .setPositiveButton(android.R.string.ok, new DialogClickListener(activity, 4, uri))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onError(Throwable e) {
        Logger2.log(e);
        activity.onVisibilityChanged(false);
        MainHandler.showToast(R.string.vv_something_went_wrong);
    }
}
