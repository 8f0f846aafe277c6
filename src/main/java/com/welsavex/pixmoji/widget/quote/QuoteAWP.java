/*
 * Renders the quote home-screen widget. When onUpdate gets at least one widget id, it loads a
 * quote through a QuoteSource on the computation scheduler. It hands the result, on the main
 * thread, to a WidgetUpdater built with this provider, the context, the manager and the ids.
 * updateWidget turns one QuoteData into a fresh RemoteViews tree for one widget id. It picks the
 * background, its opacity and the text and icon colours from the theme resolved for the quote's
 * colour id and index, then pushes the views to the AppWidgetManager. updateWidgets applies one
 * QuoteData to each id in turn.
 */
package com.welsavex.pixmoji.widget.quote;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.welsavex.base.AdapterWrapper;
import com.welsavex.base.AndroidSchedulers;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.ErrorUtils;
import com.welsavex.base.Intrinsics;
import com.welsavex.base.Logger2;
import com.welsavex.base.Observable2;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.PaletteEntry;
import com.welsavex.base.QuoteData;
import com.welsavex.base.QuoteSource;
import com.welsavex.base.AppUtils;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.ThemeManager;
import com.welsavex.base.AppHelpers;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.WidgetUpdater;
import com.welsavex.pixmoji.R;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.CallableObservable;

public final class QuoteAWP extends BaseWidgetProvider {
    public static final int defaultValue = 0;

    /**
     * Static helper that takes the provider as a parameter and updates every id in iArr with the
     * same QuoteData. Each id has its own try block, so an exception for one widget is logged and
     * recorded, and the loop still moves on to the other ids. An empty array does nothing.
     */
    public static final void updateWidgets(QuoteAWP quoteAWP, Context context, AppWidgetManager appWidgetManager, int[] iArr, QuoteData quoteData) {
        int length = iArr.length;
        int i = 0;
        while (i < length) {
            int i2 = iArr[i];
            try {
                quoteAWP.updateWidget(context, appWidgetManager, quoteData, i2);
            } catch (Throwable th) {
                Logger2.INSTANCE.error(th);
                AdapterWrapper.recordException(th);
            }
            i++;
        }
    }

    @Override
    public final AppWidgetProviderConfig getConfig() {
        return AppWidgetProviderConfig.QUOTE;
    }

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.QUOTE;
    }

    /**
     * Builds the whole view state from scratch on each call, so nothing from an earlier update
     * carries over. quoteData must be non-null because its fields are read directly.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, QuoteData quoteData, int widgetId) {
        ColorCategory widgetType = ColorCategory.QUOTE;
        // Resolves the theme id and index for this quote's colour. The pair holds boxed numbers,
        // which the next two lines unbox.
        ObjectPair pair = AppHelpers.getDailyTheme(widgetType, quoteData.colorId, quoteData.colorIndex, null);
        int themeId = ((Number) pair.first).intValue();
        int themeIndex = ((Number) pair.second).intValue();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.quote_widget);
        // Custom themes keep the background image fully opaque, while other themes use the widget
        // alpha from the base provider. From API 31 RemoteViews can call the float setAlpha. Below
        // that, the int overload takes 0..255, so an alpha of 0.5 becomes (int) 127.5 = 127.
        if (ThemeManager.isCustom(themeId)) {
            if (Build.VERSION.SDK_INT >= 31) {
                views.setFloat(R.id.bg_iv, "setAlpha", 1.0f);
            } else {
                views.setInt(R.id.bg_iv, "setAlpha", (int) (1.0f * 255));
            }
        } else {
            float alpha = getWidgetAlpha();
            if (Build.VERSION.SDK_INT >= 31) {
                views.setFloat(R.id.bg_iv, "setAlpha", alpha);
            } else {
                views.setInt(R.id.bg_iv, "setAlpha", (int) (alpha * 255));
            }
        }
        // The root layout is made transparent, so bg_iv alone draws the background, and its alpha
        // is the opacity the user sees.
        views.setInt(R.id.layout, "setBackgroundResource", R.drawable.color_transparent);
        AppUtils.setWidgetBackground(views, R.id.bg_iv, widgetType, themeId, themeIndex);
        Integer textColor = ThemeManager.getThemeColor(themeId, widgetType);
        // -1 is opaque white (0xFFFFFFFF) in ARGB, used when the theme supplies no text colour.
        int color = textColor != null ? textColor.intValue() : -1;
        views.setTextColor(R.id.content_tv, color);
        views.setTextColor(R.id.author_tv, color);
        views.setImageViewResource(R.id.icon_iv, R.drawable.ic_double_quotes_white);
        // The icon's opacity comes from the alpha byte of the text colour. For example, -1 gives
        // 255 / 255 = 1.0, and 0x80FFFFFF gives 128 / 255 ≈ 0.5.
        AppUtils.setViewAlpha(views, R.id.icon_iv, (color >> 24 & 255) / 255.0f);
        // OR-ing in 0xFF000000 makes the tint colour opaque, so the colour's transparency is
        // applied once, through the view alpha set above, and not a second time through the
        // filter.
        views.setInt(R.id.icon_iv, "setColorFilter", color | (-16777216));
        views.setTextViewText(R.id.content_tv, quoteData.text);
        views.setTextViewText(R.id.author_tv, quoteData.author);
        String author = quoteData.author;
        // The author line is GONE (8) when the author is null or empty and VISIBLE (0) otherwise.
        views.setViewVisibility(R.id.author_tv, author != null && author.length() != 0 ? 0 : 8);
        bindClickIntent(context, views, R.id.layout, widgetId, null);
        appWidgetManager.updateAppWidget(widgetId, views);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(iArr, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, iArr);
        // With no widget ids there is nothing to update, so no quote load is started.
        if (iArr.length == 0) {
            return;
        }
        QuoteSource quoteSource = new QuoteSource(3);
        // The quote is produced on the computation scheduler and, through ObserveOnObserver,
        // delivered to the WidgetUpdater on the main thread.
        Observable2 observable = new CallableObservable(2, quoteSource).subscribeOn(SchedulerHolder.computationScheduler);
        TaskScheduler mainThread = AndroidSchedulers.mainThread();
        WidgetUpdater widgetUpdater = new WidgetUpdater(this, context, appWidgetManager, iArr, 1);
        try {
            // A NullPointerException from subscribing passes through unchanged. Any other
            // throwable is converted by ErrorUtils.toNpe and rethrown.
            observable.subscribeActual(new ObserveOnObserver(widgetUpdater, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNpe(e, "subscribeActual failed", e);
        }
    }
}
