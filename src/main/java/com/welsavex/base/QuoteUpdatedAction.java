package com.welsavex.base;

import com.welsavex.pixmoji.R;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * End of the own-quote editor's update of a user_quote row (kind 1), on the main thread: the
 * data-changed event is posted and the editor closes. A failure allows another save and shows the
 * error toast.
 */
public final class QuoteUpdatedAction implements Subscriber2 {
    public final QrCodeWidgetController presenter;
    public final int kind;
    private boolean done;

    public QuoteUpdatedAction(QrCodeWidgetController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        onComplete();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        QrCodeWidgetController.dismissAndFinish(presenter);
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logger.logThrowable(e);
        ((UserQuoteEditorData) presenter.data).saving = false;
        MainHandler.showToast(R.string.vv_something_went_wrong);
    }
}
