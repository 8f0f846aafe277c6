/*
 * Renders the couple widget. For each id in an update, drawCoupleWidget reads the stored couple
 * settings from CouplePrefs into a CoupleWidgetData and picks the day's theme. It then fills a
 * couple_widget RemoteViews with background, text color, avatars, names, emoji and elapsed-days
 * text before pushing it to the AppWidgetManager. Errors in the update loop are logged and
 * recorded instead of propagating.
 */
package com.welsavex.pixmoji.awp;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.welsavex.base.AdapterWrapper;
import com.welsavex.base.AppContext;
import com.welsavex.base.AppHelpers;
import com.welsavex.base.AppUtils;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.CacheHolder;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.CouplePrefs;
import com.welsavex.base.CoupleWidgetData;
import com.welsavex.base.Logger2;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.ColorCategory;
import com.welsavex.pixmoji.R;

public final class CoupleAWP extends BaseWidgetProvider {
   @Override
   public final AppWidgetProviderConfig getConfig() {
      return AppWidgetProviderConfig.COUPLE;
   }

   @Override
   public final ColorCategory getWidgetType() {
      return ColorCategory.COUPLE;
   }

   public final void drawCoupleWidget(Context context, AppWidgetManager appWidgetManager, int i) {
      RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.couple_widget);
      CouplePrefs store = CouplePrefs.getInstance();
      // A fresh snapshot of the prefs is taken on every draw, so each widget shows the values
      // stored at update time.
      CoupleWidgetData data = new CoupleWidgetData(store.yourAvatarSrcName, store.theirAvatarSrcName, store.yourAvatarDestName, store.theirAvatarDestName, store.yourName, store.theirName, store.startTimestamp, store.shapeId, store.emojiText, store.themeId, store.themeExtra);
      ColorCategory widgetType = ColorCategory.COUPLE;
      // getDailyTheme returns the theme id first and the extra value second; these, not
      // data.themeId, drive the rest of the styling.
      ObjectPair objectPair = AppHelpers.getDailyTheme(widgetType, data.themeId, data.themeExtra, null);
      int themeId = ((Number)objectPair.first).intValue();
      int themeExtra = ((Number)objectPair.second).intValue();
      if (ThemeManager.isCustom(themeId)) {
         // From API 31 the alpha is passed as a float from 0 to 1. Below that it is scaled to an
         // int from 0 to 255, so a custom theme gets 255 and a widget alpha of 0.5 gets (int)127.5
         // = 127.
         if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setFloat(R.id.bg_iv, "setAlpha", 1.0F);
         } else {
            remoteViews.setInt(R.id.bg_iv, "setAlpha", (int)(1.0F * 255));
         }
      } else {
         float alpha = this.getWidgetAlpha();
         if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setFloat(R.id.bg_iv, "setAlpha", alpha);
         } else {
            remoteViews.setInt(R.id.bg_iv, "setAlpha", (int)(alpha * 255));
         }
      }

      AppUtils.setWidgetBackground(remoteViews, R.id.bg_iv, widgetType, themeId, themeExtra);
      Number number = ThemeManager.getThemeColor(themeId, widgetType);
      // Without a theme color, -1 is used, which as an ARGB int is opaque white.
      if (number == null) {
         number = -1;
      }

      remoteViews.setTextColor(R.id.your_name_tv, (Integer)number);
      remoteViews.setTextColor(R.id.their_name_tv, (Integer)number);
      remoteViews.setTextColor(R.id.date_tv, (Integer)number);
      // With no chosen avatar, a built-in emotion icon is shown and tinted with the same color as
      // the text.
      if (data.yourAvatarDestUri() == null) {
         remoteViews.setImageViewResource(R.id.your_avatar_iv, R.drawable.ic_emotion_fill_light);
         remoteViews.setInt(R.id.your_avatar_iv, "setColorFilter", (Integer)number);
      }

      if (data.theirAvatarDestUri() == null) {
         remoteViews.setImageViewResource(R.id.their_avatar_iv, R.drawable.ic_emotion_laugh_fill_light);
         remoteViews.setInt(R.id.their_avatar_iv, "setColorFilter", (Integer)number);
      }

      Uri avatarUri = data.yourAvatarDestUri();
      if (avatarUri != null) {
         // grantUriRead is called before the uri is set on the view, for both avatars.
         CoreUtils.grantUriRead(context, avatarUri);
         remoteViews.setImageViewUri(R.id.your_avatar_iv, avatarUri);
      }

      avatarUri = data.theirAvatarDestUri();
      if (avatarUri != null) {
         CoreUtils.grantUriRead(context, avatarUri);
         remoteViews.setImageViewUri(R.id.their_avatar_iv, avatarUri);
      }

      int viewId = R.id.your_name_tv;
      String name = data.yourName;
      // A null or empty name falls back to a localized placeholder string; the their-name branch
      // below works the same way.
      if (name != null && name.length() != 0) {
         name = data.yourName;
      } else {
         name = AppContext.get().getString(R.string.your_name);
      }

      remoteViews.setTextViewText(viewId, name);
      viewId = R.id.their_name_tv;
      String theirName = data.theirName;
      if (theirName != null && theirName.length() != 0) {
         name = data.theirName;
      } else {
         name = AppContext.get().getString(R.string.their_name);
      }

      remoteViews.setTextViewText(viewId, name);
      remoteViews.setTextViewText(R.id.symbol_tv, data.emojiText);
      remoteViews.setTextViewText(R.id.date_tv, data.elapsedDaysText());
      // The click target is the whole background view, bound with no action config.
      this.bindClickIntent(context, remoteViews, R.id.bg_iv, i, null);
      appWidgetManager.updateAppWidget(i, remoteViews);
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      CoreUtils.checkNotNullParameter(context, "context");
      CoreUtils.checkNotNullParameter(appWidgetManager, "appWidgetManager");
      CoreUtils.checkNotNullParameter(appWidgetIds, "appWidgetIds");
      super.onUpdate(context, appWidgetManager, appWidgetIds);

      try {
         if (appWidgetIds.length != 0) {
            int i;
            // The try wraps the whole loop, so if one id throws, the ids after it are not redrawn
            // in this update.
            for(i = 0; i < appWidgetIds.length; ++i) {
               this.drawCoupleWidget(context, appWidgetManager, appWidgetIds[i]);
            }
         }
      } catch (Throwable e) {
         // The error is logged and recorded by AdapterWrapper.recordException rather than thrown out of
         // the receiver.
         Logger2.instance.error(e);
         Object adapter = CacheHolder.cache.adapter;
         AdapterWrapper.recordException(e);
      }

   }
}
