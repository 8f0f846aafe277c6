/*
 * Provides the page-number home-screen widget, where each widget shows an optional emoji and an
 * optional page-number text over a themed background. onUpdate narrows the given ids with this
 * provider's class, runs a callable built from them on the computation scheduler, and passes the
 * result on the main thread to an UpdateObserverFactory holding this provider, the context and the
 * manager. updateWidgets turns a list of PageNumWidget records into RemoteViews, and
 * bindWidgetViews fills each layout. onDeleted runs a background task for the removed ids, with
 * its result handled on the main thread by DeleteErrorHandler.
 */
package com.welsavex.pixmoji.widget.pagenum;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.util.SizeF;
import android.view.View;
import android.widget.RemoteViews;

import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppComponent;
import com.welsavex.base.AppUtils;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.AvatarLoader;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.DeleteErrorHandler;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.Logger2;
import com.welsavex.base.PairMaps;
import com.welsavex.base.ExceptionHandler;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.Observable2;
import com.welsavex.base.PageNumWidget;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.UpdateObserverFactory;
import com.welsavex.base.WarmUpTask;
import com.welsavex.base.ColorCategory;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.CallableObservable;

public final class PageNumAWP extends BaseWidgetProvider {

  public static PageNumWidget pageConfig;

  /**
   * Errors are isolated per widget. A throw while building or pushing one widget's views is logged
   * and recorded, and the loop moves on to the next widget.
   */
  public static final void updateWidgets(PageNumAWP pageNumAWP, Context context, AppWidgetManager appWidgetManager, List widgets) {
    for (PageNumWidget widget : (List<PageNumWidget>) widgets) {
      try {
        String packageName = context.getPackageName();
        String emojiText = widget.emoji;
        String pageText = widget.pageNum;
        RemoteViews remoteViews;
        // When both the emoji and the page text are null or empty, the empty layout is used. Its
        // title gets a click action with a null action config, and bindWidgetViews is skipped.
        if ((emojiText == null || emojiText.length() == 0) && (pageText == null || pageText.length() == 0)) {
          remoteViews = new RemoteViews(packageName, R.layout.page_num_empty);
          pageNumAWP.bindClickIntent(context, remoteViews, R.id.title_tv, widget.widgetId, null);
        } else if (Build.VERSION.SDK_INT >= 31) {
          // Size-dependent layouts are available from Android 12
          ObjectPair[] sizedViews = new ObjectPair[3];
          RemoteViews smallViews = new RemoteViews(packageName, R.layout.page_num_small);
          RemoteViews mediumViews = new RemoteViews(packageName, R.layout.page_num_medium);
          RemoteViews largeViews = new RemoteViews(packageName, R.layout.page_num_large);
          // The launcher picks among these layouts by the widget's current size, which is given in
          // dp.
          sizedViews[0] = new ObjectPair(new SizeF(110.0f, 110.0f), smallViews);
          sizedViews[1] = new ObjectPair(new SizeF(250.0f, 160.0f), mediumViews);
          sizedViews[2] = new ObjectPair(new SizeF(250.0f, 250.0f), largeViews);
          Map sizeMap = PairMaps.toMap(sizedViews);
          // Every sized layout is filled separately, because the map constructor uses each
          // RemoteViews as it is.
          for (Object entry : sizeMap.entrySet()) {
            pageNumAWP.bindWidgetViews(context, (RemoteViews) ((Map.Entry) entry).getValue(), widget);
          }
          remoteViews = new RemoteViews(sizeMap);
        } else {
          // Before API 31 there is no size mapping, so only the small layout is used.
          remoteViews = new RemoteViews(packageName, R.layout.page_num_small);
          pageNumAWP.bindWidgetViews(context, remoteViews, widget);
        }
        // Any widget that was skipped after a throw keeps its previous views.
        appWidgetManager.updateAppWidget(widget.widgetId, remoteViews);
      } catch (Throwable th) {
        Logger2.INSTANCE.logError(th);
        ExceptionHandler.recordException(th);
      }
    }
  }

  @Override
  public final AppWidgetProviderConfig getConfig() {
    return AppWidgetProviderConfig.PAGE_NUM;
  }

  @Override
  public final ColorCategory getWidgetType() {
    return ColorCategory.PAGE_NUMBER;
  }

  @Override
  public final void onDeleted(Context context, int[] appWidgetIds) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
    super.onDeleted(context, appWidgetIds);
    // With no ids, no background work is scheduled.
    if (appWidgetIds.length == 0) {
      return;
    }
    // The task runs on the computation scheduler, and its outcome goes to DeleteErrorHandler on
    // the main thread.
    new CallableObservable(4, new WarmUpTask(appWidgetIds, 2)).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteErrorHandler(this, 3));
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
    Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    // An empty id array returns after the superclass call, without any filtering or loading.
    if (appWidgetIds.length == 0) {
      return;
    }

    AppComponent.getInstance().getClass();
    ArrayList filterWidgetIds = AppWidgetPinHelper.filterWidgetIds(context, appWidgetIds, PageNumAWP.class);
    // subscribeOn keeps the callable's work off the main thread. Only the filtered ids reach it.
    Observable2 widgetSource = new CallableObservable(2, new AvatarLoader(3, filterWidgetIds)).subscribeOn(SchedulerHolder.computationScheduler);
    TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
    UpdateObserverFactory updateObserver = new UpdateObserverFactory(this, context, appWidgetManager, 2);
    try {
      // Delivery is switched to the main thread. Non-NPE subscription failures are rethrown
      // wrapped in a NullPointerException, keeping the cause.
      widgetSource.subscribe(new ObserveOnObserver(updateObserver, mainScheduler));
      return;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
    }
  }

  /**
   * Fills one RemoteViews with colours, texts and the click action for a widget. useAltColors
   * (daily theme mode) picks which theme pair is used, and the custom-colour test checks that
   * pair's theme id.
   */
  public final void bindWidgetViews(Context context, RemoteViews remoteViews, PageNumWidget widget) {
    int numVisibility;
    int emojiVisibility;
    boolean useAltColors = widget.isDailyThemeMode;
    ObjectPair theme = useAltColors ? new ObjectPair(widget.tempThemeId, widget.tempThemeExtra) : new ObjectPair(widget.themeId, widget.themeExtra);
    int themeId = ((Number) theme.first).intValue();
    int themeExtra = ((Number) theme.second).intValue();

    // The custom branch ignores isTransparentBgEffect and always draws the background fully
    // opaque.
    if (ThemeManager.isCustom(themeId)) {
      // A null custom background falls back to -1, which is opaque white as an ARGB colour int.
      int bgColor = -1;
      Integer num = widget.customBgColor;
      if (num != null) {
        bgColor = num.intValue();
      }
      Intrinsics.checkNotNullParameter(remoteViews, "views");
      remoteViews.setInt(R.id.emoji_bg_iv, "setBackgroundColor", bgColor);
      // From API 31 the float setAlpha is used with 1.0. Older versions call the int variant,
      // which takes 0 to 255, so 255 also means fully opaque.
      if (Build.VERSION.SDK_INT >= 31) {
        remoteViews.setFloat(R.id.emoji_bg_iv, "setAlpha", 1.0f);
      } else {
        remoteViews.setInt(R.id.emoji_bg_iv, "setAlpha", (int) 255.0f);
      }
      Integer num2 = widget.customFgColor;
      // A null custom foreground falls back to -16777216, which is opaque black.
      remoteViews.setTextColor(R.id.page_num_tv, num2 == null ? -16777216 : num2.intValue());
    } else {
      ColorCategory c = ColorCategory.PAGE_NUMBER;
      AppUtils.setWidgetBackground(remoteViews, R.id.emoji_bg_iv, c, themeId, themeExtra);
      // The transparent background effect halves the alpha to 0.5. Otherwise the background is
      // fully opaque.
      AppUtils.setViewAlpha(remoteViews, R.id.emoji_bg_iv, widget.isTransparentBgEffect ? 0.5f : 1.0f);
      // When the theme gives no colour for this category, the text falls back to opaque black.
      Integer num3 = ThemeManager.getThemeColor(themeId, c);
      remoteViews.setTextColor(R.id.page_num_tv, num3 == null ? -16777216 : num3.intValue());
    }

    remoteViews.setTextViewText(R.id.page_num_tv, widget.pageNum);
    // An empty or null text is GONE, so it takes no space in the layout.
    String pageText = widget.pageNum;
    if (pageText != null && pageText.length() != 0) {
      numVisibility = View.VISIBLE;
    } else {
      numVisibility = View.GONE;
    }
    remoteViews.setViewVisibility(R.id.page_num_tv, numVisibility);
    remoteViews.setTextViewText(R.id.emoji_tv, widget.emoji);
    String emojiText = widget.emoji;
    if (emojiText != null && emojiText.length() != 0) {
      emojiVisibility = View.VISIBLE;
    } else {
      emojiVisibility = View.GONE;
    }
    remoteViews.setViewVisibility(R.id.emoji_tv, emojiVisibility);
    // The click action is bound to the background view and carries the widget's action config.
    bindClickIntent(context, remoteViews, R.id.emoji_bg_iv, widget.widgetId, widget.actionConfig);
  }
}
