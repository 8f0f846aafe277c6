/*
 * Completes the quote save on the main thread. onNext resets loading and stores the current MD5 as
 * the saved one, then posts the change event and asks AppComponent to pin or update the quote
 * widget. onError undoes the busy state and reports the error.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.quote.QuoteAWP;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of the quote editor's save (kind 1), on the main thread: the saved quote becomes the
 * unchanged state, then the placed quote widgets are updated (or a new one is pinned). A failure
 * clears the busy state and shows the error toast.
 */
public final class QuoteLoadCallbacks implements Subscriber2 {
    public final WidgetEditorHelper helper;
    public final int kind;

    public QuoteLoadCallbacks(WidgetEditorHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        QuoteEditorData data = (QuoteEditorData) helper.data;
        QuoteEditorActivity activity = (QuoteEditorActivity) helper.activity;
        data.loading = false;
        // The MD5 is recomputed from the quote as it is now shown, so the unsaved-changes check
        // finds no difference until the next edit.
        data.savedMd5 = data.quote.computeMd5();
        AppEvents.getInstance().events.accept(Boolean.TRUE);
        AppComponent.getInstance().pinWidget(activity, QuoteAWP.class, null, false);
    }

    @Override
    public void onError(Throwable t) {
        ((QuoteEditorData) helper.data).loading = false;
        QuoteEditorActivity activity = (QuoteEditorActivity) helper.activity;
        activity.setBusy(false);
        Logger2.logger.logThrowable(t);
        BaseActivity.notifyError(activity);
    }
}
