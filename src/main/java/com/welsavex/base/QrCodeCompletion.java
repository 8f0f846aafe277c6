/*
 * Finishes a save or delete started from the QR editor. It clears the busy flag on the
 * controller's QrCodeData and announces the change. It then either records the saved state and
 * updates the widget, or closes the screen.
 */
package com.welsavex.base;

import androidx.fragment.app.Fragment;

import com.welsavex.pixmoji.R;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * End of a QrCodeTask on the main thread. Kind 1 (update): the saved row becomes the unchanged
 * state and the widget is updated. Kind 0 (delete): the editor closes. Both tell the other screens
 * that the data changed; a failure is logged and shown, and allows a new try.
 */
public final class QrCodeCompletion implements Subscriber2 {
    public final QrCodeWidgetController controller;
    public final int kind;

    public QrCodeCompletion(QrCodeWidgetController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        QrCodeData data = (QrCodeData) controller.data;
        // The busy flag is cleared first here and in onError, so it does not stay set once the
        // task has ended.
        data.isLoading = false;
        AppEvents.getInstance().events.accept(Boolean.TRUE);
        if (kind == 1) {
            // The snapshot is taken before the widget update, so the editor then sees no unsaved
            // changes.
            data.originalQrCode = data.entity.snapshot();
            controller.openQrCodeWidget();
        } else {
            ((Fragment) controller.host).requireActivity().finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        ((QrCodeData) controller.data).isLoading = false;
        Logger2.log(t);
        MainHandler.showToast(R.string.vv_something_went_wrong);
    }
}
