/*
 * Draws the tilted photo widget. onReceive copies an image uri from an ACTION_APPWIDGET_UPDATE
 * intent into imageUri before the base class handles the intent. onUpdate then either draws that
 * uri into every widget through updateTiltedWidgets or, with no uri, runs a ProviderTask
 * asynchronously and lets WidgetUpdateObserver finish the update. imageUri is cleared after each
 * onUpdate, so each uri serves one update only.
 */
package com.welsavex.pixmoji.awp.photo;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.welsavex.base.AppComponent2;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.KtUtils;
import com.welsavex.base.Logger2;
import com.welsavex.base.ProviderTask;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.WidgetUpdateObserver;
import com.welsavex.pixmoji.R;
import com.welsavex.base.AndroidSchedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.Observable2;

public class TiltedPhotoAWP extends BaseWidgetProvider {
    /**
     * Null when the last update intent had no extras, or once onUpdate has used it.
     */
    public Uri imageUri;

    /**
     * Unlike the plain photo widget there is no theme, background or padding; the tilted layout is
     * used as is, with the same click intent bound on photo_iv.
     */
    public final void updateTiltedWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, Uri uri) {
        // One grant covers all widget ids, since they share the uri.
        KtUtils.grantUriAccess(context, uri);

        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.tilted_photo_widget);
            views.setImageViewUri(R.id.photo_iv, uri);
            bindClickIntent(context, views, R.id.photo_iv, appWidgetId, null);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        try {
            // With no widget ids nothing is drawn, and imageUri is still cleared.
            if (appWidgetIds.length != 0) {
                // The image uri is taken from the update intent in onReceive().
                if (imageUri != null) {
                    updateTiltedWidgets(context, appWidgetManager, appWidgetIds, imageUri);
                } else if (appWidgetIds.length != 0) {
                    // Run the task on the io scheduler and deliver the result on the main thread.
                    ProviderTask task = new ProviderTask(6, this);
                    Observable2 source = new CallableObservable(2, task).subscribeOn(SchedulerHolder.io);
                    TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
                    WidgetUpdateObserver observer = new WidgetUpdateObserver(this, context, appWidgetManager, appWidgetIds, 2);
                    try {
                        // Exceptions from subscribeActual reach the outer catch either as the
                        // original NullPointerException or wrapped in a new one.
                        source.subscribeActual(new ObserveOnObserver(observer, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Non-fatal errors are wrapped in an NPE
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                }
            }
            imageUri = null;
        } catch (Throwable tr) {
            // Failures are logged and reported instead of propagating out of the receiver.
            Logger2.instance.error(tr);
            AppComponent2.reportException(tr);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        KtUtils.requireNotNull(context, "context");
        KtUtils.requireNotNull(intent, "intent");
        // Other broadcasts leave imageUri untouched.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                imageUri = (Uri) BundleExtras.getParcelable(extras, "awp_image_uri", Uri.class);
            } else {
                imageUri = null;
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public final AppWidgetProviderConfig getConfig() {
        return AppWidgetProviderConfig.TILTED_PHOTO;
    }

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.TILTED_PHOTO;
    }

    public static final int DEFAULT_VALUE = 0;
}
