/*
 * Delivers an asynchronously loaded bitmap into an ImageUriDrawable and keeps its load flags in
 * step. onSubscribe sets pending and stores the subscription, and either onNext or onError clears
 * pending again.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import io.reactivex.rxjava3.disposables.Disposable;

public final class BitmapLoadCallback extends AbstractSubscriber {
    public final ImageUriDrawable target;
    public final float scale;

    public BitmapLoadCallback(ImageUriDrawable imageUriDrawable, float scale) {
        this.target = imageUriDrawable;
        this.scale = scale;
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        Logger2.log(th);
        // On failure the previous bitmap stays in place and only the flag is reset.
        this.target.pending = false;
    }

    @Override
    public final void onNext(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "");
        this.target.pending = false;
        ImageUriDrawable imageUriDrawable = this.target;
        imageUriDrawable.currentProgress = this.scale;
        // The old bitmap is recycled before the new one replaces it.
        Bitmap bitmap2 = imageUriDrawable.bitmap;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
        this.target.bitmap = bitmap;
        this.target.notifyPageChanged();
        // A redraw requested during the load starts a new load for the drawable's current
        // progress.
        if (this.target.redrawPending) {
            ImageUriDrawable imageUriDrawable2 = this.target;
            imageUriDrawable2.loadBitmap(imageUriDrawable2.progress);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "");
        this.target.pending = true;
        this.target.subscription = disposable;
    }
}
