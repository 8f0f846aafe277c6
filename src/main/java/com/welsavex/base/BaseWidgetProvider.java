/*
 * Base for the app's home-screen widget providers. Subclasses supply an AppWidgetProviderConfig,
 * whose action, activityClass and tag feed click intents and log lines, and a widget type used for
 * the alpha lookup. Each lifecycle callback calls super first and then writes a debug log.
 * onReceive records the awp_empty_value extra, and onUpdate records that a widget exists and tells
 * the top BaseActivity.
 */
package com.welsavex.base;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.welsavex.pixmoji.receiver.ActionBroadcastReceiver;

import java.util.Arrays;
import kotlin.Lazy;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
  /**
   * Null until the first APPWIDGET_UPDATE broadcast; after that it holds that intent's
   * awp_empty_value extra, defaulting to false.
   */
  public Boolean awpEmptyValue;

  public abstract AppWidgetProviderConfig getConfig();

  public abstract ColorCategory getWidgetType();

  /**
   * A non-empty action sends a broadcast to ActionBroadcastReceiver carrying the action and an
   * ActionParams. A null or empty action opens the config's activity directly.
   */
  public final void bindClickIntent(Context context, RemoteViews remoteViews, int viewId, int appWidgetId, String action) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
    if (action != null && action.length() != 0) {
      Intent intent = new Intent(context, ActionBroadcastReceiver.class);
      intent.putExtra("extra_action", action);
      intent.putExtra("extra_params", new ActionParams(getConfig().action, appWidgetId, getConfig().activityClass));
      // appWidgetId doubles as the request code so each widget gets its own PendingIntent.
      // FLAG_UPDATE_CURRENT has an existing intent's extras replaced.
      remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    } else {
      Intent intent2 = new Intent();
      intent2.setAction(getConfig().action);
      intent2.setClass(context, getConfig().activityClass);
      // "appWidgetId" is the key used for AppWidgetManager.EXTRA_APPWIDGET_ID, so the opened
      // activity can read it the standard way.
      intent2.putExtra("appWidgetId", appWidgetId);
      remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getActivity(context, appWidgetId, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
  }

  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
    Intrinsics.checkNotNullParameter(newOptions, "newOptions");
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    Logger2 logger = Logger2.logger;
    logger.logDebug("onAppWidgetOptionsChanged: context = " + context + ", tag = " + getConfig().tag + ", appWidgetManager = " + appWidgetManager + ", appWidgetId = " + appWidgetId + ", newOptions = " + newOptions);
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
    super.onDeleted(context, appWidgetIds);
    Logger2 logger = Logger2.logger;
    String tag = getConfig().tag;
    String ids = Arrays.toString(appWidgetIds);
    Intrinsics.checkNotNullExpressionValue(ids, "toString(...)");
    logger.logDebug("onDeleted: context = " + context + ", tag = " + tag + ", appWidgetIds = " + ids);
  }

  @Override
  public final void onDisabled(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onDisabled(context);
    Logger2 logger = Logger2.logger;
    logger.logDebug("onDisabled: context = " + context + ", tag = " + getConfig().tag);
  }

  @Override
  public void onEnabled(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onEnabled(context);
    Logger2 logger = Logger2.logger;
    logger.logDebug("onEnabled: context = " + context + ", tag = " + getConfig().tag);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // The flag is set before super.onReceive because AppWidgetProvider.onReceive dispatches to
    // onUpdate, which can then read the value for this same broadcast.
    if ("android.appwidget.action.APPWIDGET_UPDATE".equals(intent.getAction())) {
      this.awpEmptyValue = Boolean.valueOf(intent.getBooleanExtra("awp_empty_value", false));
    }
    super.onReceive(context, intent);
    Logger2 logger = Logger2.logger;
    logger.logDebug("onReceive: context = " + context + ", tag = " + getConfig().tag + ", intent = " + intent + ", action = " + intent.getAction());
  }

  @Override
  public final void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(oldWidgetIds, "oldWidgetIds");
    Intrinsics.checkNotNullParameter(newWidgetIds, "newWidgetIds");
    super.onRestored(context, oldWidgetIds, newWidgetIds);
    Logger2 logger = Logger2.logger;
    String tag = getConfig().tag;
    String oldIds = Arrays.toString(oldWidgetIds);
    Intrinsics.checkNotNullExpressionValue(oldIds, "toString(...)");
    String newIds = Arrays.toString(newWidgetIds);
    Intrinsics.checkNotNullExpressionValue(newIds, "toString(...)");
    logger.logDebug("onRestored: context = " + context + ", tag = " + tag + ", oldWidgetIds = " + oldIds + ", newWidgetIds = " + newIds);
  }

  /**
   * Overrides must call super to keep the has-widget bookkeeping and the log.
   */
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
    Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    // Any Throwable from the bookkeeping is logged and swallowed, so the debug log below still
    // runs.
    try {
      // An empty id array leaves the flags and the activity untouched.
      if (appWidgetIds.length != 0) {
        ((WidgetStatus) ((Lazy) WidgetStatus.instance).getValue()).hasWidget = true;
        PreferenceStore store = PreferenceStore.get("");
        store.putBoolean("awp_has_widget_id", true);
        // Only a top activity that is a BaseActivity is told that widgets changed.
        Activity activity = MiscUtils.getTopActivity();
        if (activity instanceof BaseActivity) {
          ((BaseActivity) activity).onWidgetsChanged(false);
        }
      }
    } catch (Throwable th) {
      Logger2.logger.logThrowable(th);
    }
    Logger2 logger = Logger2.logger;
    String tag = getConfig().tag;
    String ids = Arrays.toString(appWidgetIds);
    Intrinsics.checkNotNullExpressionValue(ids, "toString(...)");
    logger.logDebug("onUpdate: context = " + context + ", tag = " + tag + ", appWidgetManager = " + appWidgetManager + ", appWidgetIds = " + ids);
  }

  /**
   * Returns 0.5 when the transparent background effect is on for this widget type and paid for,
   * otherwise 1.0: the switch is on before the paywall is passed.
   */
  public final float getWidgetAlpha() {
    int typeId = getWidgetType().getId();
    Object obj = ThemePreferences.LOCK;
    // FeatureFlags is checked first, so isTransparentBgEffect is not called while the flag is off.
    return FeatureFlags.instance.enabled && ResourceUtils.getInstance().isTransparentBgEffect(typeId) ? 0.5f : 1.0f;
  }
}
