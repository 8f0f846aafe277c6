/*
 * Draws sticky-note widgets. onUpdate passes the ids through AppWidgetPinHelper.filterWidgetIds,
 * loads note data with an AvatarLoader on the computation scheduler, and hands the result on the
 * main thread to an UpdateObserverFactory. drawNote applies one note's content, text size, theme
 * colors, alpha and click intent to a given RemoteViews. onDeleted runs a WarmUpTask for the
 * removed ids off the main thread and delivers its outcome to a DeleteErrorHandler on the main
 * thread.
 */
package com.welsavex.pixmoji.awp;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.welsavex.base.AppComponent;
import com.welsavex.base.AppUtils;
import com.welsavex.base.AppWidgetPinHelper;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.AvatarLoader;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.DeleteErrorHandler;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.Observable2;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.StickyNotesData;
import com.welsavex.base.UpdateObserverFactory;
import com.welsavex.base.WarmUpTask;
import com.welsavex.base.ColorCategory;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;

public final class StickyNotesAWP extends BaseWidgetProvider {
   public static StickyNotesData notes;

   @Override
   public final AppWidgetProviderConfig getConfig() {
      return AppWidgetProviderConfig.STICKY_NOTES;
   }

   @Override
   public final ColorCategory getWidgetType() {
      return ColorCategory.STICKY_NOTES;
   }

   public final void drawNote(Context context, RemoteViews remoteViews, StickyNotesData data) {
      ObjectPair theme;
      // In daily theme mode the note's temporary theme pair is used instead of its saved theme.
      if (data.isDailyThemeMode) {
         theme = new ObjectPair(data.tempThemeId, data.tempThemeExtra);
      } else {
         theme = new ObjectPair(data.themeId, data.themeExtra);
      }

      int themeId = ((Number)theme.first).intValue();
      int themeExtra = ((Number)theme.second).intValue();
      remoteViews.setTextViewText(R.id.content_tv, data.content);
      float scaledSize = DimensionUtils.dpToPx(100) * data.textSize;
      float minSize = DimensionUtils.dpToPx(10);
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX. The size is dpToPx(10) plus dpToPx(100) scaled by
      // textSize, so if dpToPx returns 300 and 30 and textSize is 0.2, the text is 30 + 60 = 90
      // px.
      remoteViews.setTextViewTextSize(R.id.content_tv, 0, minSize + scaledSize);
      // A custom theme uses the note's custom colors with a fully opaque background view.
      if (ThemeManager.isCustom(themeId)) {
         if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setFloat(R.id.bg_iv, "setAlpha", 1.0F);
         } else {
            remoteViews.setInt(R.id.bg_iv, "setAlpha", (int)(1.0F * 255));
         }

         Integer custom = data.customBgColor;
         int color;
         // A missing custom color becomes 0, which is fully transparent in ARGB, for both the
         // background and the text.
         if (custom != null) {
            color = custom;
         } else {
            color = 0;
         }

         remoteViews.setInt(R.id.bg_iv, "setBackgroundColor", color);
         custom = data.customFgColor;
         if (custom != null) {
            color = custom;
         } else {
            color = 0;
         }

         remoteViews.setTextColor(R.id.content_tv, color);
         // Hint uses the text color at 60% opacity
         remoteViews.setInt(R.id.content_tv, "setHintTextColor", color & 0xffffff | 0x99000000);
      } else {
         float alpha;
         // For built-in themes the background alpha is 0.5 when the transparent effect is on and
         // 1.0 otherwise.
         if (data.isTransparentBgEffect) {
            alpha = 0.5F;
         } else {
            alpha = 1.0F;
         }

         AppUtils.setViewAlpha(remoteViews, R.id.bg_iv, alpha);
         AppUtils.setWidgetBackground(remoteViews, R.id.bg_iv, ColorCategory.STICKY_NOTES, themeId, themeExtra);
         Number textColor = ThemeManager.getThemeColor(themeId, ColorCategory.STICKY_NOTES);
         // With no theme color, the text and hint keep the layout's colors. The mask keeps the RGB
         // bits and sets alpha 0x99, so 0xFF336699 becomes 0x99336699.
         if (textColor != null) {
            int color = textColor.intValue();
            remoteViews.setTextColor(R.id.content_tv, color);
            remoteViews.setInt(R.id.content_tv, "setHintTextColor", color & 0xffffff | 0x99000000);
         }
      }

      // Unlike the other widgets, the click intent here carries the note's own widget id and
      // action config.
      this.bindClickIntent(context, remoteViews, R.id.bg_iv, data.widgetId, data.actionConfig);
   }

   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      CoreUtils.checkNotNullParameter(context, "context");
      CoreUtils.checkNotNullParameter(appWidgetIds, "appWidgetIds");
      super.onDeleted(context, appWidgetIds);
      // An empty id array skips the background work.
      if (appWidgetIds.length != 0) {
         WarmUpTask task = new WarmUpTask(appWidgetIds, 4);
         // The task is subscribed on the computation scheduler and observed on the main thread, so
         // onDeleted returns without waiting for it.
         new CallableObservable(4, task).subscribeOn(SchedulerHolder.computationScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteErrorHandler(this, 5));
      }
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      CoreUtils.checkNotNullParameter(context, "context");
      CoreUtils.checkNotNullParameter(appWidgetManager, "appWidgetManager");
      CoreUtils.checkNotNullParameter(appWidgetIds, "appWidgetIds");
      super.onUpdate(context, appWidgetManager, appWidgetIds);
      if (appWidgetIds.length != 0) {
         AppComponent.getInstance().getClass();
         // Only the ids returned by filterWidgetIds for this provider class are passed to the
         // loader.
         ArrayList widgetIds = AppWidgetPinHelper.filterWidgetIds(context, appWidgetIds, StickyNotesAWP.class);
         AvatarLoader loader = new AvatarLoader(5, widgetIds);
         Observable2 observable2 = new CallableObservable(2, loader).subscribeOn(SchedulerHolder.computationScheduler);
         TaskScheduler scheduler = AndroidSchedulers.mainThread();
         // UpdateObserverFactory (kind 4) receives the loaded notes on the main scheduler and draws
         // with this manager.
         UpdateObserverFactory observer = new UpdateObserverFactory(this, context, appWidgetManager, 4);

         try {
            // Subscription errors other than NullPointerException are wrapped by ErrorUtils.toNpe
            // and thrown from onUpdate.
            observable2.subscribeActual(new ObserveOnObserver(observer, scheduler));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
         }
      }
   }
}
