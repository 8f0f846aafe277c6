/*
 * Drives a home-screen widget that lists special-day events. onUpdate refreshes each requested
 * widget id through updateWidget. On Android 12 and later, updateWidget starts a database query
 * and hands its result to WidgetUpdateConsumer on the main thread. On older versions it builds the
 * RemoteViews here: the list is backed by SpecialDaysRemoteViewsService and styled by applyColors.
 * setItemClickTemplate points each list's row clicks back at this provider as a broadcast, and
 * onReceive turns that broadcast into a launch of SpecialDaysEditorActivity with the clicked
 * event_id.
 */
package com.welsavex.pixmoji.widget.special_days;

import com.welsavex.pixmoji.db.AppDatabase;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppHelpers;
import com.welsavex.base.AppUtils;
import com.welsavex.base.AppConfig;
import com.welsavex.base.Logger2;
import com.welsavex.base.LifecycleBinder;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.Database2;
import com.welsavex.base.DatabaseQuery;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.WidgetUpdateConsumer;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.special_days.activity.SpecialDaysEditorActivity;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.ViewFinder;
import com.welsavex.base.Observable2;

public final class SpecialDaysAWP extends BaseWidgetProvider {
    public static final int defaultIndex = 0;

    /**
     * The category returned here also selects the theme and text color in applyColors.
     */
    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.SPECIAL_DAYS;
    }

    @Override
    public final AppWidgetProviderConfig getConfig() {
        return AppWidgetProviderConfig.SPECIAL_DAYS;
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The base provider runs before any widget is redrawn. Ids are updated in order, and an
        // exception from one id ends the loop, so later ids in the same call are skipped. The
        // exception is logged and recorded rather than thrown.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        try {
            if (appWidgetIds.length != 0) {
                for (int widgetId : appWidgetIds) {
                    updateWidget(context, appWidgetManager, widgetId);
                }
            }
        } catch (Throwable e) {
            Logger2.logError(e);
            Logger2.recordError(e);
        }
    }

    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        // On Android 12 (S) and later the method returns after subscribing, so the RemoteViews
        // built further down run only on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The query reads through the event DAO's database and is subscribed on the
            // computation scheduler, which keeps database access off the main thread.
            Observable2 single = ViewFinder.createSingle((Database2) AppDatabase.getDefault().eventDao().database, true, false, new DatabaseQuery(12))
                    .subscribeOn(SchedulerHolder.computationScheduler);
            TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
            WidgetUpdateConsumer updateConsumer = new WidgetUpdateConsumer(this, context, appWidgetManager, widgetId);
            // Subscribes on the worker scheduler and delivers the result on the main thread
            try {
                try {
                    single.subscribeActual(new ObserveOnObserver(updateConsumer, mainScheduler));
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    CoreUtils.throwIfFatal(e);
                    Throwable npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
            }
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.sd_widget);
        // 创建远程视图服务的Intent
        Intent intent = new Intent(context, SpecialDaysRemoteViewsService.class);
        // 设置空视图
        views.setEmptyView(R.id.list_view, R.id.empty_view);
        // The list's rows come from SpecialDaysRemoteViewsService. While it has no rows,
        // empty_view is shown in place of the list.
        views.setRemoteAdapter(R.id.list_view, intent);
        // The click template goes onto the same views before updateAppWidget, because rows carry
        // only fill-in intents that are merged into this template.
        setItemClickTemplate(widgetId, context, views);
        applyColors(views);
        bindClickIntent(context, views, R.id.empty_view, widgetId, null);
        LifecycleBinder.setupAddWidgetClick(widgetId, context, views);
        // The views are pushed first and the list is notified second, so the collection reloads
        // its data for this widget id even when the layout itself has not changed.
        appWidgetManager.updateAppWidget(widgetId, views);
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.list_view);

    }

    /**
     * Background opacity follows the theme. A custom theme is always fully opaque; otherwise
     * getWidgetAlpha applies. From S on, the float View.setAlpha (0 to 1) is used.
     * Earlier versions use the int setAlpha (0 to 255), truncated: an alpha of 0.5 gives (int)
     * 127.5 = 127.
     */
    public final void applyColors(RemoteViews views) {
        // The pair's first and second values are read as ints, giving the theme id and its extra
        // value.
        ObjectPair theme = AppHelpers.getDailyTheme(getWidgetType(), AppConfig.getInstance().themeId,
                AppConfig.getInstance().themeExtra, null);
        int themeId = ((Number) theme.first).intValue();
        int themeExtra = ((Number) theme.second).intValue();
        if (ThemeManager.isCustom(themeId)) {
            // A custom theme always uses 100% opacity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setFloat(R.id.bg_iv, "setAlpha", 1.0f);
            } else {
                views.setInt(R.id.bg_iv, "setAlpha", (int) (255 * 1.0f));
            }
        } else {
            // Preset themes use configurable opacity
            float alpha = getWidgetAlpha();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setFloat(R.id.bg_iv, "setAlpha", alpha);
            } else {
                views.setInt(R.id.bg_iv, "setAlpha", (int) (255 * alpha));
            }
        }
        AppUtils.setWidgetBackground(views, R.id.bg_iv, getWidgetType(), themeId, themeExtra);

        ColorCategory type = getWidgetType();
        Integer resolvedColor = ThemeManager.getThemeColor(themeId, type);
        // If the theme has no color for this widget type, the text falls back to opaque black.
        int textColor = resolvedColor != null ? resolvedColor.intValue() : Color.BLACK;

        views.setTextColor(R.id.header_title_tv, textColor);
        views.setInt(R.id.add_iv, "setColorFilter", textColor);
        // The divider reuses the text color with its alpha set to 50 of 255, about 20%. For
        // example, black 0xFF000000 becomes 0x32000000.
        views.setInt(R.id.header_divider, "setBackgroundColor", androidx.core.graphics.ColorUtils.setAlphaComponent(textColor, 50));
        views.setTextColor(R.id.empty_view, textColor);
    }

    /**
     * The appWidgetId doubles as the request code, so each widget gets its own PendingIntent, and
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing one. The template stays mutable so
     * fill-in intents from list rows can add their extras, such as the event_id that onReceive
     * reads.
     */
    public static void setItemClickTemplate(int appWidgetId, Context context, RemoteViews views) {
        // 创建点击事件的Intent
        Intent clickIntent = new Intent(context, SpecialDaysAWP.class);
        clickIntent.setAction("com.welsavex.pixmojiwidgets.action.ACTION_ITEM_CLICK");
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, clickIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.list_view, clickPendingIntent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base class handles every action first; only the item-click action gets extra
        // handling here.
        super.onReceive(context, intent);

        String action = intent.getAction();
        if ("com.welsavex.pixmojiwidgets.action.ACTION_ITEM_CLICK".equals(action)) {
            // A missing event_id reads as 0. A broadcast receiver's context has no activity task,
            // so FLAG_ACTIVITY_NEW_TASK is required to start the editor. A failed start is only
            // recorded, so a bad click cannot crash the receiver.
            try {
                // 从Intent中获取事件ID
                long eventId = intent.getLongExtra("event_id", 0L);
                // 直接启动编辑活动
                Intent editIntent = new Intent(context, SpecialDaysEditorActivity.class);
                editIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                editIntent.putExtra("event_id", eventId);
                context.startActivity(editIntent);
            } catch (Exception e) {
                Logger2.recordError(e);
            }
        }
    }
}
