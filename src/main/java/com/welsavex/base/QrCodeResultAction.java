/*
 * Takes the result of the QR insert. onNext receives the new row id, clears the loading flag,
 * records the saved state, notifies the other screens and opens the widget. onError clears the
 * flag, logs the error and shows a toast.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * End of the QR insert (QrCodeTask 1) on the main thread: the row keeps its new id, becomes the
 * unchanged state, the other screens hear of it and the widget is pinned or updated.
 */
public final class QrCodeResultAction implements Subscriber2 {
    public final QrCodeWidgetController controller;
    public final int kind;

    public QrCodeResultAction(QrCodeWidgetController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        QrCodeData data = (QrCodeData) controller.data;
        data.isLoading = false;
        // t is the id that QrCodeTask kind 1 returns; reading it as a Number accepts any boxed
        // numeric type.
        data.entity.id = ((Number) t).longValue();
        // The snapshot is taken after the id is set, so the baseline matches the stored row and
        // later edits are compared against it.
        data.originalQrCode = data.entity.snapshot();
        AppEvents.getInstance().events.accept(Boolean.TRUE);
        controller.openQrCodeWidget();
    }

    @Override
    public void onError(Throwable t) {
        ((QrCodeData) controller.data).isLoading = false;
        Logger2.log(t);
        MainHandler.showToast(R.string.vv_something_went_wrong);
    }
}
