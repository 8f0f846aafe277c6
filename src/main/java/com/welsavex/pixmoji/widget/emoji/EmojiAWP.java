/*
 * Renders home-screen emoji widgets and schedules the background work for their updates and
 * deletions. onUpdate narrows the incoming ids, loads their data on the computation scheduler and
 * delivers the result on the main thread to an UpdateObserverFactory. updateWidgets turns a list
 * of EmojiWidget records into RemoteViews and pushes each one to AppWidgetManager. renderViews
 * applies the theme background, emoji text and click action to one view tree. onDeleted runs a
 * task for the removed ids off the main thread and handles its outcome on the main thread.
 */
package com.welsavex.pixmoji.widget.emoji;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.welsavex.base.AppComponent;
import com.welsavex.base.AppUtils;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.DeleteErrorHandler;
import com.welsavex.base.WarmUpTask;
import com.welsavex.base.EmojiWidget;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.ExceptionHandler;
import com.welsavex.base.Logger2;
import com.welsavex.base.PairMaps;
import com.welsavex.base.Observable2;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.UpdateObserverFactory;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.WidgetLoader;
import com.welsavex.base.ColorCategory;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.ObserveOnObserver;

public final class EmojiAWP extends BaseWidgetProvider {
  public static EmojiWidget defaultConfig;

  /**
   * Each widget is built inside its own try block, so a failure is logged and recorded and the
   * loop moves on to the next widget.
   */
  public static final void updateWidgets(EmojiAWP emojiAWP, Context context,
      AppWidgetManager appWidgetManager, List widgets) {
    Iterator it = widgets.iterator();
    while (it.hasNext()) {
      EmojiWidget widget = (EmojiWidget) it.next();
      RemoteViews views;
      try {
        String packageName = context.getPackageName();
        // A null or empty emoji selects the empty layout instead, whose title view gets a click
        // intent with no action config.
        if (widget.emoji != null && widget.emoji.length() != 0) {
          RemoteViews remoteViews;
          // From API 31 the three layouts are keyed by size and all rendered the same way, and the
          // map-based RemoteViews lets the launcher pick the layout that best fits the widget's
          // current size.
          if (Build.VERSION.SDK_INT >= 31) {
            // Size-responsive layouts, supported from Android 12 on
            Map<SizeF, RemoteViews> sizedViews = (Map) PairMaps.toMap(
                new ObjectPair[] {
                    new ObjectPair(new SizeF(50.0F, 50.0F),
                        new RemoteViews(packageName, R.layout.emoji_widget_small)), new ObjectPair(new SizeF(100.0F, 100.0F),
                    new RemoteViews(packageName, R.layout.emoji_widget_medium)), new ObjectPair(new SizeF(150.0F, 150.0F),
                    new RemoteViews(packageName, R.layout.emoji_widget_large))
                });
            Iterator<Map.Entry<SizeF, RemoteViews>> iterator =
                sizedViews.entrySet().iterator();
            while (iterator.hasNext()) {
              Map.Entry<SizeF, RemoteViews> entry = (Map.Entry<SizeF, RemoteViews>) iterator.next();
              RemoteViews remoteViews1 = (RemoteViews) entry.getValue();
              emojiAWP.renderViews(context, remoteViews1, widget);
            }
            remoteViews = new RemoteViews(sizedViews);
          } else {
            // Below API 31 only the small layout is built.
            remoteViews = new RemoteViews(packageName, R.layout.emoji_widget_small);
            emojiAWP.renderViews(context, remoteViews, widget);
          }
          views = remoteViews;
        } else {
          views = new RemoteViews(context.getPackageName(), R.layout.emoji_widget_empty);
          emojiAWP.bindClickIntent(context, views, R.id.title_tv, widget.widgetId, null);
        }
        // This call sits inside the try, so a widget whose views failed to build is skipped rather
        // than updated.
        appWidgetManager.updateAppWidget(widget.widgetId, views);
      } catch (Throwable throwable) {
        Throwable throwable1 = throwable;
        Logger2.INSTANCE.logError(throwable1);
        ExceptionHandler.recordException(throwable1);
      }
    }
  }

  @Override
  public final AppWidgetProviderConfig getConfig() {
    return AppWidgetProviderConfig.EMOJI;
  }

  @Override
  public final ColorCategory getWidgetType() {
    return ColorCategory.EMOJI;
  }

  public final void renderViews(Context context, RemoteViews remoteViews, EmojiWidget widget) {
    // In daily theme mode the temporary theme pair replaces the stored themeId and themeExtra.
    int[] theme =
        widget.isDailyThemeMode ? new int[] {widget.tempThemeId, widget.tempThemeExtra} : new int[] {
            widget.themeId, widget.themeExtra};
    int themeId = theme[0];
    int themeExtra = theme[1];
    // A custom theme always gets a fully opaque background in the stored custom color, or white
    // when none is set.
    if (ThemeManager.isCustom(themeId)) {
      float ALPHA_SOLID = 1.0F;
      if (Build.VERSION.SDK_INT >= 31) {
        remoteViews.setFloat(R.id.emoji_bg_iv, "setAlpha", ALPHA_SOLID);
      } else {
        // Older versions take alpha as an int from 0 to 255, so 1.0 becomes 255.
        remoteViews.setInt(R.id.emoji_bg_iv, "setAlpha", (int) (255.0F * ALPHA_SOLID));
      }
      remoteViews.setInt(R.id.emoji_bg_iv, "setBackgroundColor",
          widget.customBgColor != null ? widget.customBgColor : Color.WHITE);
    } else {
      // Built-in themes get alpha 0.5 when the transparent-background effect is on, otherwise 1.0.
      AppUtils.setViewAlpha(remoteViews, R.id.emoji_bg_iv, widget.isTransparentBgEffect ? 0.5F : 1.0F);
      AppUtils.setWidgetBackground(remoteViews, R.id.emoji_bg_iv, ColorCategory.EMOJI, themeId,
          themeExtra);
    }
    remoteViews.setTextViewText(R.id.emoji_tv, widget.emoji);
    // The click target is the background view, carrying the widget's own action config.
    bindClickIntent(context, remoteViews, R.id.emoji_bg_iv, widget.widgetId, widget.actionConfig);
  }

  @Override
  public final void onDeleted(Context context, int[] appWidgetIds) {
    super.onDeleted(context, appWidgetIds);
    // An empty id array returns after the super call, with no task scheduled.
    if (appWidgetIds.length == 0) {
      return;
    }
    new CallableObservable(4, new WarmUpTask(appWidgetIds,
        1)).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(
        new DeleteErrorHandler(this, 1));
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    if (appWidgetIds.length == 0) {
      return;
    }
    AppComponent.getInstance().getClass();
    // The ids are filtered by AppWidgetPinHelper for this provider class before loading.
    ArrayList list = AppWidgetPinHelper.filterWidgetIds(context, appWidgetIds, EmojiAWP.class);
    Observable2 observable = new CallableObservable(2, new WidgetLoader(2,
        list)).subscribeOn(SchedulerHolder.computationScheduler);
    TaskScheduler mainThread = AndroidSchedulers.mainThread();
    UpdateObserverFactory updateConsumer =
        new UpdateObserverFactory(this, context, appWidgetManager, 1);
    // A NullPointerException from subscribing is rethrown as is, and any other throwable is
    // converted by ErrorUtils.toNpe.
    try {
      observable.subscribe(new ObserveOnObserver(updateConsumer, mainThread));
      return;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
    }
  }
}
