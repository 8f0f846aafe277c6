/*
 * On destroy, disposes whatever CompositeDisposable getDisposables returns, skipping null, and
 * only then runs the parent's onDestroy; subclasses may override getDisposables to supply another
 * container.
 */
package com.welsavex.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class ScreenWithDisposables extends BaseScreen {
    /** Subscriptions held by the screen; disposed with it. */
    public CompositeDisposable disposables;

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public void onDestroy() {
        CompositeDisposable host = getDisposables();
        if (host != null) {
            host.dispose();
        }
        super.onDestroy();
    }
}
