/*
 * Renders QR-code widget rows into RemoteViews and loads them off the main thread. onUpdate keeps
 * the ids that AppWidgetPinHelper returns for this provider class and loads them through an
 * AvatarLoader on the computation scheduler. The results arrive on the main thread at an
 * UpdateObserverFactory that holds this provider, the context and the manager. updateWidgetView
 * fills in one entity's image, name label, background and click target, then pushes them for that
 * entity's widget id. onDeleted runs a WarmUpTask over the deleted ids in the same threaded way.
 */
package com.welsavex.pixmoji.widget.qrcode;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import com.welsavex.base.Observable2;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.Ly;
import com.welsavex.base.AppComponent;
import com.welsavex.base.QrCodeEntity;
import com.welsavex.base.AppUtils;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.AvatarLoader;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.WarmUpTask;
import com.welsavex.base.DeleteErrorHandler;
import com.welsavex.base.UpdateObserverFactory;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.CallableObservable;

/**
 * Home-screen provider for QR-code widgets. The widget type and config come from the two overrides below.
 */
public final class QrCodeAWP extends BaseWidgetProvider {

    public static QrCodeEntity cachedWidget;

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.QR_CODE;
    }

    @Override
    public final AppWidgetProviderConfig getConfig() {
        return AppWidgetProviderConfig.QR_CODE;
    }

    /**
     * The pushed widget id comes from the entity's widgetId; only the image uri is passed in
     * separately.
     */
    public final void updateWidgetView(final Context context, final AppWidgetManager appWidgetManager, final Uri uri, final QrCodeEntity qrCodeEntity) {
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.qr_code_widget);

        // The uri is checked before it is handed to the remote ImageView. A row without an image
        // (not made yet) shows no code.
        if (uri != null) {
            Ly.checkUriArgs(context, uri);
            remoteViews.setImageViewUri(R.id.photo_iv, uri);
        }
        final String name = qrCodeEntity.name;

        // A null or empty name clears the label and sets visibility 8 (View.GONE), so the label
        // takes no space; otherwise the text is set and visibility is 0 (View.VISIBLE).
        if (name != null && name.length() > 0) {
            remoteViews.setTextViewText(R.id.name_tv, name);
            remoteViews.setViewVisibility(R.id.name_tv, 0);
        } else {
            remoteViews.setTextViewText(R.id.name_tv, null);
            remoteViews.setViewVisibility(R.id.name_tv, 8);
        }

        // The background is chosen under the QR_CODE category from the theme id and theme extra
        // stored on the entity.
        AppUtils.setWidgetBackground(remoteViews, R.id.photo_iv, ColorCategory.QR_CODE, qrCodeEntity.themeId, qrCodeEntity.themeExtra);
        // The image view's click intent is built from the entity's widget id and its action
        // config.
        bindClickIntent(context, remoteViews, R.id.photo_iv, qrCodeEntity.widgetId, qrCodeEntity.actionConfig);
        appWidgetManager.updateAppWidget(qrCodeEntity.widgetId, remoteViews);
    }

    @Override
    public final void onDeleted(final Context context, final int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        // An empty id array returns right after the base call, so no background task is started.
        if (appWidgetIds.length == 0) {
            return;
        }

        final WarmUpTask task = new WarmUpTask(appWidgetIds, 3);
        // The task runs on the computation scheduler, and a DeleteErrorHandler for this provider
        // observes its outcome on the main thread.
        new CallableObservable(2, task).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteErrorHandler(this, 4));
    }

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetIds.length == 0) {
            return;
        }

        AppComponent.getInstance();
        // Only the ids that filterWidgetIds returns for this provider class are loaded.
        final ArrayList widgetIds = AppWidgetPinHelper.filterWidgetIds(context, appWidgetIds, QrCodeAWP.class);
        final AvatarLoader loader = new AvatarLoader(4, widgetIds);
        final Observable2 observable = new CallableObservable(2, loader).subscribeOn(SchedulerHolder.computationScheduler);
        final TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
        final UpdateObserverFactory observer = new UpdateObserverFactory(this, context, appWidgetManager, 3);
        try {
            observable.subscribe(new ObserveOnObserver(observer, mainScheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }
}
