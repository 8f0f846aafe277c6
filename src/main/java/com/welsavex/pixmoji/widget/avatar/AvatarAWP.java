/*
 * Drives the avatar home-screen widgets. onUpdate narrows the incoming ids with AppWidgetPinHelper
 * and loads their AvatarData through AvatarLoader on the computation scheduler. It then passes the
 * results to an UpdateObserverFactory bound to this provider, the Context and the
 * AppWidgetManager. updateWidgets turns a list of avatars into one RemoteViews per widget id,
 * showing either the avatar's destination URI or a placeholder and wiring the tap action.
 * onDeleted runs a WarmUpTask over the removed ids off the main thread and reports to a
 * DeleteErrorHandler on the main thread.
 */
package com.welsavex.pixmoji.widget.avatar;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.AvatarData;
import com.welsavex.base.AvatarLoader;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.DeleteErrorHandler;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.Observable2;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.UpdateObserverFactory;
import com.welsavex.base.WarmUpTask;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.Logger2;
import com.welsavex.pixmoji.R;
import java.util.List;
import java.util.ArrayList;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.CallableObservable;

public final class AvatarAWP extends BaseWidgetProvider {
    public static AvatarData avatarCache;

    /** Draws each loaded avatar (its rendered image) into the avatar_widget of its widget id. */
    public static void updateWidgets(AvatarAWP provider, Context context, AppWidgetManager appWidgetManager, List avatars) {
        // The cast sits outside the try, so an element that is not AvatarData stops the whole loop
        // with a ClassCastException. A failure inside the try only skips that one widget.
        for (Object item : avatars) {
            AvatarData avatar = (AvatarData) item;
            try {
                // A new RemoteViews for each avatar keeps one widget's image and click intent from
                // leaking into the next.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.avatar_widget);
                Uri uri = avatar.getDestUri();
                if (uri != null) {
                    // The launcher loads the image in its own process.
                    CoreUtils.grantUriRead(context, uri);
                    views.setImageViewUri(R.id.photo_iv, uri);
                } else {
                    // With no destination URI yet, the widget still gets a valid image instead of
                    // keeping stale content.
                    views.setImageViewResource(R.id.photo_iv, R.drawable.avatar_placeholder);
                }
                // The click intent carries this avatar's widget id and actionConfig, so each
                // widget's tap acts on its own settings.
                provider.bindClickIntent(context, views, R.id.photo_iv, avatar.widgetId, avatar.actionConfig);
                appWidgetManager.updateAppWidget(avatar.widgetId, views);
            } catch (Throwable e) {
                // Errors are only logged; the loop moves on to the next avatar.
                Logger2.logger.logThrowable(e);
            }
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        // An empty id array returns after the superclass call, so no background task is started.
        if(appWidgetIds.length == 0) return;
        WarmUpTask task = new WarmUpTask(appWidgetIds, 0);
        // The task runs on the computation scheduler, and its outcome reaches a DeleteErrorHandler
        // bound to this provider on the main thread.
        new CallableObservable(4, task)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteErrorHandler(this, 0));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if(appWidgetIds.length == 0) return;
        // The returned instance is not kept.
        AppComponent.getInstance();
        // Only the ids that pass the filter against AvatarAWP.class reach the loader.
        ArrayList widgetIds = AppWidgetPinHelper.filterWidgetIds(context, appWidgetIds, AvatarAWP.class);
        AvatarLoader loader = new AvatarLoader(0, widgetIds);
        Observable2 source = new CallableObservable(2, loader).subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler mainThread = AndroidSchedulers.mainThread();
        UpdateObserverFactory observer = new UpdateObserverFactory(this, context, appWidgetManager, 0);
        // results are delivered on the main thread
        try {
            source.subscribe(new ObserveOnObserver(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Callers only ever see a NullPointerException. An NPE is rethrown as is, and any
            // other throwable is converted by ErrorUtils.toNpe with the original attached.
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }

    @Override
    public final AppWidgetProviderConfig getConfig() {
        // getConfig and getWidgetType both return the AVATAR constant of their enum.
        return AppWidgetProviderConfig.AVATAR;
    }

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.AVATAR;
    }
}
