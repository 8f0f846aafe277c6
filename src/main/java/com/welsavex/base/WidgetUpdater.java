/*
 * A subscriber that redraws quote widgets when a QuoteData arrives. Every kind falls to the
 * default branch, which casts provider to QuoteAWP and passes all the ids together with that one
 * QuoteData.
 */
package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.welsavex.pixmoji.widget.quote.QuoteAWP;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Draws widgets once their data is loaded (on the main thread). Kind 1: the quote widgets, all
 * given ids with the one QuoteData.
 */
public final class WidgetUpdater implements Subscriber2 {
    public final Object provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int[] ids;
    public final int kind;

    public WidgetUpdater(Object provider, Context context, AppWidgetManager appWidgetManager, int[] ids, int kind) {
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        switch (kind) {
            default:
                // A provider that is not a QuoteAWP, or a value that is not a QuoteData, throws
                // ClassCastException here.
                QuoteAWP.updateWidgets((QuoteAWP) provider, context, appWidgetManager, ids, (QuoteData) t);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failure is both logged and recorded through AdapterWrapper, and no widget is redrawn.
        Logger2.logger.logThrowable(t);
        AdapterWrapper.recordException(t);
    }
}
