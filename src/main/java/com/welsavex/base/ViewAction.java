/*
 * An observer that ignores the subscription and every item, logs any error, and on completion acts
 * on the view according to kind.
 */
package com.welsavex.base;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;

/** Acts on a view when a timer completes. Kind 11 hides it (GONE). */
public final class ViewAction implements Subscriber2 {
    public final int kind;
    public final View view;

    public ViewAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
    }

    @Override
    public void onError(Throwable t) {
        Logger2.logError(t);
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 11:
                // The view is set to GONE rather than INVISIBLE, so it also stops taking up layout
                // space.
                view.setVisibility(View.GONE);
                break;
            // Other kinds complete without touching the view.
            default:
                break;
        }
    }
}
