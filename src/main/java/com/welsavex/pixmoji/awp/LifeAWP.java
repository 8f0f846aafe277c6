/*
 * Draws the life widget in two page variants chosen by LifeData.pageId: page 2 uses the death
 * layouts with plain day descriptions, and any other page uses the days-left layouts with the
 * lived text struck through. onUpdate builds one LifeData from the stored defaults and passes it
 * to updateLifeWidget for each id. On API 31 and above, updateLifeWidget prepares small, medium
 * and large layouts keyed by size and merges them; below API 31 it uses the medium layout alone.
 * applyStyle sets background, alpha, text and icon colors on every layout before the texts and
 * click intent are added.
 */
package com.welsavex.pixmoji.awp;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.SizeF;
import android.widget.RemoteViews;

import com.welsavex.base.AbstractSubscriber;
import com.welsavex.base.AdapterWrapper;
import com.welsavex.base.AppHelpers;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.CacheHolder;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.ResourceUtils;
import com.welsavex.base.ColorValue;
import com.welsavex.base.CoreUtils;
import com.welsavex.base.Defaults3;
import com.welsavex.base.GhostStyles;
import com.welsavex.base.IconItem;
import com.welsavex.base.LifeData;
import com.welsavex.base.Logger2;
import com.welsavex.base.PairMaps;
import com.welsavex.base.ExceptionHandler;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.ThemePreferences;
import com.welsavex.base.ViewRemoteMerger;
import com.welsavex.base.ColorCategory;
import com.welsavex.pixmoji.R;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class LifeAWP extends BaseWidgetProvider {
   public static void applyLivedText(RemoteViews remoteViews, LifeData lifeData) {
      // getFormattedTimes returns the lived text first and the left text second. The strikethrough
      // spans the whole lived string, from 0 to its length, while the left text stays plain.
      ObjectPair texts = lifeData.getFormattedTimes();
      String lived = (String)texts.first;
      String left = (String)texts.second;
      CoreUtils.checkNotNullParameter(lived, "text");
      SpannableString spannable = new SpannableString(lived);
      spannable.setSpan(new StrikethroughSpan(), 0, lived.length(), 0);
      remoteViews.setTextViewText(R.id.lived_tv, spannable);
      remoteViews.setTextViewText(R.id.left_tv, left);
   }

   @Override
   public final AppWidgetProviderConfig getConfig() {
      return AppWidgetProviderConfig.LIFE;
   }

   @Override
   public final ColorCategory getWidgetType() {
      return ColorCategory.LIFE;
   }

   public final void applyStyle(RemoteViews remoteViews, LifeData lifeData) {
      ColorCategory widgetType = ColorCategory.LIFE;
      // Styling follows the theme pair from getDailyTheme, not the ids stored in lifeData
      // directly.
      ObjectPair theme = AppHelpers.getDailyTheme(widgetType, lifeData.themeId, lifeData.themeExtra, null);
      int themeId = ((Number)theme.first).intValue();
      int themeExtra = ((Number)theme.second).intValue();
      if (ThemeManager.isCustom(themeId)) {
         CoreUtils.checkNotNullParameter(remoteViews, "views");
         // API 31 and above take the alpha as a float from 0 to 1. Older versions take an int, so
         // 1.0 becomes 255 and a widget alpha of 0.5 becomes (int)127.5 = 127.
         if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setFloat(R.id.bg_iv, "setAlpha", 1.0F);
         } else {
            remoteViews.setInt(R.id.bg_iv, "setAlpha", (int)(1.0F * 255));
         }
      } else {
         float alpha = this.getWidgetAlpha();
         CoreUtils.checkNotNullParameter(remoteViews, "views");
         if (Build.VERSION.SDK_INT >= 31) {
            remoteViews.setFloat(R.id.bg_iv, "setAlpha", alpha);
         } else {
            remoteViews.setInt(R.id.bg_iv, "setAlpha", (int)(alpha * 255));
         }
      }

      CoreUtils.checkNotNullParameter(remoteViews, "views");
      // Integer.MAX_VALUE marks a custom color kept in the custom theme prefs. If no value is stored, the
      // layout background is left unchanged.
      if (themeId == Integer.MAX_VALUE) {
         Object lock = ThemePreferences.LOCK;
         ColorValue colorValue = ResourceUtils.getInstance().getCustomTheme(widgetType.getId());
         if (colorValue != null) {
            remoteViews.setInt(R.id.bg_iv, "setBackgroundColor", colorValue.backgroundColor);
         }
      } else {
         // A null background resource leaves the layout's own background in place.
         Number backgroundRes = ThemeManager.getBackgroundRes(widgetType, themeId, themeExtra);
         if (backgroundRes != null) {
            remoteViews.setInt(R.id.bg_iv, "setBackgroundResource", backgroundRes.intValue());
         }
      }

      Number color = ThemeManager.getThemeColor(themeId, widgetType);
      // -1 is the ARGB int for opaque white, used when the theme has no text color.
      if (color == null) {
         color = -1;
      }

      remoteViews.setTextColor(R.id.lived_tv, (Integer)color);
      remoteViews.setTextColor(R.id.left_tv, (Integer)color);
      // title_tv is recolored only off page 2; on the death page it keeps the layout's color.
      if (lifeData.pageId != 2) {
         remoteViews.setTextColor(R.id.title_tv, (Integer)color);
      }

      IconItem[] styles = GhostStyles.styles;
      remoteViews.setImageViewResource(R.id.icon_iv, GhostStyles.styleResourceFor(lifeData.iconId));
      // OR-ing with -16777216 (0xFF000000) forces full alpha on the tint, so a theme color such as
      // 0x80336699 becomes 0xFF336699.
      remoteViews.setInt(R.id.icon_iv, "setColorFilter", (Integer)color | -16777216);
   }

   public final void updateLifeWidget(Context context, AppWidgetManager appWidgetManager, int i, LifeData lifeData) {
      RemoteViews views;
      String packageName;
      // pageId 2 selects the death layouts; every other value selects the days-left layouts.
      if (lifeData.pageId == 2) {
         packageName = context.getPackageName();
         if (Build.VERSION.SDK_INT >= 31) {
            ObjectPair[] sizedViews = new ObjectPair[3];
            RemoteViews smallViews = new RemoteViews(packageName, R.layout.death_widget_small);
            RemoteViews mediumViews = new RemoteViews(packageName, R.layout.death_widget_medium);
            RemoteViews largeViews = new RemoteViews(packageName, R.layout.death_widget_large);
            // The sizes are the keys for the three layouts. Every entry gets the same styling,
            // texts and click intent, so all three layouts carry the same content.
            sizedViews[0] = new ObjectPair(new SizeF(110.0F, 110.0F), smallViews);
            sizedViews[1] = new ObjectPair(new SizeF(250.0F, 160.0F), mediumViews);
            sizedViews[2] = new ObjectPair(new SizeF(250.0F, 250.0F), largeViews);
            // PairMaps.toMap turns the three size and layout pairs into the map iterated below.
            Map viewsBySize = PairMaps.toMap(sizedViews);
            Iterator iterator = viewsBySize.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               // applyStyle runs before the texts are set. Each layout is styled on its own
               // because a RemoteViews records its actions per object.
               this.applyStyle((RemoteViews)entry.getValue(), lifeData);
               RemoteViews value = (RemoteViews)entry.getValue();
               // The death page shows getDaysDescription as plain text, with no strikethrough.
               ObjectPair texts = lifeData.getDaysDescription();
               String lived = (String)texts.first;
               String left = (String)texts.second;
               value.setTextViewText(R.id.lived_tv, lived);
               value.setTextViewText(R.id.left_tv, left);
               this.bindClickIntent(context, (RemoteViews)entry.getValue(), R.id.bg_iv, i, null);
            }

            // The map is passed to ViewRemoteMerger.merge, and its result is what updateAppWidget
            // receives.
            views = ViewRemoteMerger.merge(viewsBySize);
         } else {
            // Below API 31 only the medium death layout is used, with the same styling, texts and
            // click binding as the sized path.
            views = new RemoteViews(packageName, R.layout.death_widget_medium);
            this.applyStyle(views, lifeData);
            ObjectPair texts = lifeData.getDaysDescription();
            String lived = (String)texts.first;
            String left = (String)texts.second;
            views.setTextViewText(R.id.lived_tv, lived);
            views.setTextViewText(R.id.left_tv, left);
            this.bindClickIntent(context, views, R.id.bg_iv, i, null);
         }

         appWidgetManager.updateAppWidget(i, views);
      } else {
         packageName = context.getPackageName();
         if (Build.VERSION.SDK_INT >= 31) {
            ObjectPair[] sizedViews = new ObjectPair[3];
            RemoteViews smallViews = new RemoteViews(packageName, R.layout.days_i_have_left_widget_small);
            RemoteViews mediumViews = new RemoteViews(packageName, R.layout.days_i_have_left_widget_medium);
            RemoteViews largeViews = new RemoteViews(packageName, R.layout.days_i_have_left_widget_large);
            sizedViews[0] = new ObjectPair(new SizeF(110.0F, 110.0F), smallViews);
            sizedViews[1] = new ObjectPair(new SizeF(250.0F, 160.0F), mediumViews);
            sizedViews[2] = new ObjectPair(new SizeF(250.0F, 250.0F), largeViews);
            Map viewsBySize = PairMaps.toMap(sizedViews);
            Iterator iterator = viewsBySize.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry entry = (Entry)iterator.next();
               this.applyStyle((RemoteViews)entry.getValue(), lifeData);
               // Unlike the death page, the lived text here goes through applyLivedText and gets a
               // strikethrough.
               applyLivedText((RemoteViews)entry.getValue(), lifeData);
               this.bindClickIntent(context, (RemoteViews)entry.getValue(), R.id.bg_iv, i, null);
            }

            views = ViewRemoteMerger.merge(viewsBySize);
         } else {
            // Below API 31 the medium days-left layout alone is styled and filled.
            views = new RemoteViews(packageName, R.layout.days_i_have_left_widget_medium);
            this.applyStyle(views, lifeData);
            applyLivedText(views, lifeData);
            this.bindClickIntent(context, views, R.id.bg_iv, i, null);
         }

         appWidgetManager.updateAppWidget(i, views);
      }

   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      CoreUtils.checkNotNullParameter(context, "context");
      CoreUtils.checkNotNullParameter(appWidgetManager, "appWidgetManager");
      CoreUtils.checkNotNullParameter(appWidgetIds, "appWidgetIds");
      super.onUpdate(context, appWidgetManager, appWidgetIds);

      try {
         if (appWidgetIds.length != 0) {
            Object defaults = Defaults3.lazyInstance;
            // The LifeData is built once before the loop, so every id in this update is drawn from
            // the same snapshot of the stored defaults.
            LifeData lifeData = new LifeData(AbstractSubscriber.getDefaults().birthTimestamp, AbstractSubscriber.getDefaults().expectedYears, AbstractSubscriber.getDefaults().pageId, AbstractSubscriber.getDefaults().iconId, AbstractSubscriber.getDefaults().themeId, AbstractSubscriber.getDefaults().themeExtra);
            int i = 0;

            while(true) {
               if (i >= appWidgetIds.length) {
                  break;
               }

               this.updateLifeWidget(context, appWidgetManager, appWidgetIds[i], lifeData);
               ++i;
            }
         }
      } catch (Throwable e) {
         // The error is logged and recorded rather than thrown out of the receiver. Ids after the
         // failing one are not updated.
         Logger2.INSTANCE.logError(e);
         ExceptionHandler.recordException(e);
      }

   }
}
