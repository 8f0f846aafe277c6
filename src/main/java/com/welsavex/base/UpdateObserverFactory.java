package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.welsavex.pixmoji.widget.emoji.EmojiAWP;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the rows a provider loaded for its update (on the main thread) and hands them to the
 * provider's drawing code. Kind 1 is EmojiAWP. A failed load is logged; nothing is drawn.
 */
public final class UpdateObserverFactory implements Subscriber2 {
    public final Object provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int kind;

    public UpdateObserverFactory(Object provider, Context context, AppWidgetManager appWidgetManager, int kind) {
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        switch (kind) {
            case 1:
                EmojiAWP.updateWidgets((EmojiAWP) provider, context, appWidgetManager, (List) t);
                return;
            default:
                // Other providers draw from their own observers.
                throw new IllegalArgumentException("UpdateObserverFactory: unsupported kind " + kind);
        }
    }

    @Override
    public void onError(Throwable t) {
        Logger2.logger.logThrowable(t);
    }
}
