/*
 * A subscriber that takes an RgbTriple from the loading task and redraws photo widgets through the
 * provider given at construction. kind decides how provider is cast: 0 means PhotoAWP, and any
 * other value means TiltedPhotoAWP, so a mismatched pair throws ClassCastException in onNext. The
 * triple's first value is a Uri or null; its second and third values are numbers, read only on the
 * PhotoAWP path.
 */
package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.awp.photo.PhotoAWP;
import com.welsavex.pixmoji.awp.photo.TiltedPhotoAWP;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Draws the placed widgets from ProviderTask's result (on the main thread). Kind 0: PhotoAWP
 * (its init layout when there are no pages); kind 2: TiltedPhotoAWP.
 */
public final class WidgetUpdateObserver implements Subscriber2 {
    /**
     * Stored as Object and cast in onNext according to kind.
     */
    public final Object provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int[] appWidgetIds;
    public final int kind;

    public WidgetUpdateObserver(Object provider, Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, int kind) {
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetIds = appWidgetIds;
        this.kind = kind;
    }

    /**
     * Nothing is kept from the subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object t) {
        RgbTriple result = (RgbTriple) t;
        Uri uri = (Uri) result.first;
        if (kind == 0) {
            PhotoAWP awp = (PhotoAWP) provider;
            if (uri == null) {
                awp.updateInitialWidgets(context, appWidgetManager, appWidgetIds);
            } else {
                // The second and third values are unboxed through Number.intValue and passed in
                // that order.
                awp.updatePhotoWidgets(context, appWidgetManager, appWidgetIds, uri,
                        ((Number) result.second).intValue(), ((Number) result.third).intValue());
            }
            return;
        }
        TiltedPhotoAWP awp = (TiltedPhotoAWP) provider;
        if (uri != null) {
            awp.updateTiltedWidgets(context, appWidgetManager, appWidgetIds, uri);
            return;
        }
        // Nothing rendered yet: an empty widget that opens the editor.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.tilted_photo_widget);
            awp.bindClickIntent(context, views, R.id.photo_iv, appWidgetId, null);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged; no widget is updated on this path.
        Logger2.instance.error(e);
    }
}
