/*
 * Finishes a quote delete exactly once: onNext and onComplete both lead to finishOnce, and done
 * stops the second call from repeating the close or the reload. onError logs the error, clears the
 * saving flag and shows a toast.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * End of a user_quote delete, on the main thread. Kind 0: the own-quote editor's quote was
 * deleted; the data-changed event is posted and the editor closes. Kind 1: a quote was deleted
 * from a list page; the event is posted and the page reloads. A failure shows the error toast.
 */
public final class QuoteAction implements Subscriber2 {
    public final QrCodeWidgetController presenter;
    public final int kind;
    private boolean done;

    public QuoteAction(QrCodeWidgetController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        finishOnce();
    }

    @Override
    public void onComplete() {
        finishOnce();
    }

    /**
     * A source that emits a value and then completes calls both methods; without done, the editor
     * would be finished twice.
     */
    private void finishOnce() {
        if (done) {
            return;
        }
        done = true;
        switch (kind) {
            case 0:
                QrCodeWidgetController.dismissAndFinish(presenter);
                return;
            // Every kind other than 0 takes this branch.
            default:
                AppEvents.getInstance().events.accept(Boolean.TRUE);
                presenter.loadQrCodeFromDb();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logger.logThrowable(e);
        // Only a UserQuoteEditorData has a saving flag to reset; any other data is left unchanged.
        if (presenter.data instanceof UserQuoteEditorData) {
            ((UserQuoteEditorData) presenter.data).saving = false;
        }
        MainHandler.showToast(R.string.vv_something_went_wrong);
    }
}
