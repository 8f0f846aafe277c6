/*
 * Shows a loading dialog while a subscription runs: onSubscribe creates and shows it, and onError
 * logs the error, dismisses it and, when closeOnError is set, finishes the host activity.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.content.Context;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseDialogObserver extends AbstractSubscriber {
    public final Context context;
    public final boolean closeOnError;
    /**
     * Null until onSubscribe runs, so dismissDialog checks for null before dismissing.
     */
    public LoadingDialog dialog;

    public BaseDialogObserver(final Context context, final boolean closeOnError) {
        this.context = context;
        this.closeOnError = closeOnError;
    }

    public final void dismissDialog() {
        final Dialog dialog = this.dialog;
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onError(final Throwable e) {
        Logger2.INSTANCE.logError(e);
        // The dialog is dismissed before the activity finishes, so it does not outlive its window.
        dismissDialog();
        if (closeOnError) {
            closeContext();
        }
    }

    /** Closes the screen the dialog was shown on (when the context is an activity). */
    public final void closeContext() {
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        dialog = new LoadingDialog(context);
        dialog.show();
    }
}
