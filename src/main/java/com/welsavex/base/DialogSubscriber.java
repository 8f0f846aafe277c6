/*
 * Observer that shows a LoadingDialog on the activity it was built with as soon as a subscription
 * starts. On error it logs the throwable, closes that dialog and then hands over to
 * onErrorHandled.
 */
package com.welsavex.base;

import android.app.Dialog;
import android.content.Context;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class DialogSubscriber extends BaseObserver2 {
    public LoadingDialog dialog;
    public final Context context;

    public DialogSubscriber(EdgeToEdgeActivity activity) {
        this.context = activity;
    }

    @Override // com.welsavex.base.BaseObserver2
    public final void onSubscribe(Disposable handle) {
        // The Disposable is not kept, and each call builds and shows a new dialog that replaces
        // the one in the field.
        LoadingDialog loadingDialog = new LoadingDialog(this.context);
        this.dialog = loadingDialog;
        loadingDialog.show();
    }

    @Override // com.welsavex.base.BaseObserver2
    public void onError(Throwable e) {
        Logger2.instance.error(e);
        Dialog dialog = this.dialog;
        // The field is still null if onError arrives before onSubscribe, so dismiss is skipped but
        // onErrorHandled still runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        onErrorHandled();
    }
}
