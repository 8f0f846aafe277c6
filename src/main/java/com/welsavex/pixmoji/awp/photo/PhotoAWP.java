/*
 * Draws the photo home-screen widget in one of three ways, chosen in onUpdate from state that
 * onReceive stores in instance fields. onReceive copies the image uri and two theme ints out of an
 * ACTION_APPWIDGET_UPDATE intent before handing the intent to the base class, so an onUpdate that
 * then runs on this instance can use them. With a uri, updatePhotoWidgets draws it over an
 * optional themed background. With the inherited awpEmptyValue equal to TRUE, updateInitialWidgets
 * draws a placeholder. Otherwise a ProviderTask runs asynchronously and WidgetUpdateObserver
 * finishes the update.
 */
package com.welsavex.pixmoji.awp.photo;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.welsavex.base.AppComponent2;
import com.welsavex.base.AppUtils;
import com.welsavex.base.AppWidgetProviderConfig;
import com.welsavex.base.BaseWidgetProvider;
import com.welsavex.base.BundleExtras;
import com.welsavex.base.DimensionUtils;
import com.welsavex.base.KtUtils;
import com.welsavex.base.Logger2;
import com.welsavex.base.ObjectPair;
import com.welsavex.base.ProviderTask;
import com.welsavex.base.ObserveOnObserver;
import com.welsavex.base.SchedulerHolder;
import com.welsavex.base.TaskScheduler;
import com.welsavex.base.AppHelpers;
import com.welsavex.base.ColorCategory;
import com.welsavex.base.WidgetUpdateObserver;
import com.welsavex.pixmoji.R;
import com.welsavex.base.AndroidSchedulers;
import io.reactivex.rxjava3.exceptions.Exceptions;
import com.welsavex.base.CallableObservable;
import com.welsavex.base.Observable2;

public class PhotoAWP extends BaseWidgetProvider {
    /**
     * Set only by onReceive for an update action and reset to null after each onUpdate; null means
     * no image uri was delivered.
     */
    public Uri imageUri;
    /**
     * Boxed so that null (no update intent since the last onUpdate) differs from 0, which
     * onReceive stores when the extra is missing.
     */
    public Integer themeId;
    public Integer themeExtra;

    /**
     * Placeholder path: every widget gets the init layout with only the click intent bound, and no
     * image or background.
     */
    public final void updateInitialWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.photo_widget_init);

            bindClickIntent(context, views, R.id.photo_iv, appWidgetId, null);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    public final void updatePhotoWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, Uri uri, int themeId, int themeExtra) {
        // The pair's first value is the background resource and its second the dimension passed on
        // to setWidgetBackground; a background of DEFAULT_VALUE (0) means none.
        ObjectPair themeIdAndDimension = AppHelpers.getDailyTheme(ColorCategory.PHOTO, themeId, themeExtra, null);
        int bgRes = ((Number) themeIdAndDimension.first).intValue();
        int dimension = ((Number) themeIdAndDimension.second).intValue();

        // Granted once before the loop, because every widget id shows the same uri.
        KtUtils.grantUriAccess(context, uri);

        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.photo_widget);

            if (bgRes != DEFAULT_VALUE) {
                views.setViewVisibility(R.id.bg_iv, View.VISIBLE);
                AppUtils.setViewAlpha(views, R.id.bg_iv, getWidgetAlpha());
                AppUtils.setWidgetBackground(views, R.id.bg_iv, ColorCategory.PHOTO, bgRes, dimension);
            } else {
                views.setViewVisibility(R.id.bg_iv, View.GONE);
            }

            // Padding follows the background: with bgRes 0 the photo gets 0 px and fills the
            // layout, and with any background it is inset by 16 dp on each side, so the background
            // shows as a frame around it.
            int padding = DEFAULT_VALUE;
            if (bgRes != DEFAULT_VALUE) {
                padding = DimensionUtils.dpToPx(16);
            }
            // margin
            views.setViewPadding(R.id.photo_layout, padding, padding, padding, padding);

            views.setImageViewUri(R.id.photo_iv, uri);
            bindClickIntent(context, views, R.id.photo_iv, appWidgetId, null);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        try {
            if (appWidgetIds.length != 0) {
                if (imageUri != null) {
                    int themeId = this.themeId != null ? this.themeId : DEFAULT_VALUE;
                    int themeExtra = this.themeExtra != null ? this.themeExtra : DEFAULT_VALUE;
                    updatePhotoWidgets(context, appWidgetManager, appWidgetIds, imageUri, themeId, themeExtra);
                } else if (KtUtils.areEqual(awpEmptyValue, Boolean.TRUE)) {
                    updateInitialWidgets(context, appWidgetManager, appWidgetIds);
                } else {
                    // Run the task on the io scheduler and deliver the result on the main thread.
                    ProviderTask task = new ProviderTask(1, this);
                    Observable2 source = new CallableObservable(2, task).subscribeOn(SchedulerHolder.io);
                    TaskScheduler mainScheduler = AndroidSchedulers.mainThread();
                    WidgetUpdateObserver observer = new WidgetUpdateObserver(this, context, appWidgetManager, appWidgetIds, 0);
                    try {
                        // The observer is wrapped for delivery on the main-thread scheduler; any
                        // throw from subscribeActual ends in the outer catch below.
                        source.subscribeActual(new ObserveOnObserver(observer, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // Non-fatal errors are wrapped in an NPE
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                }
            }
            // Clearing here keeps the next onUpdate without a fresh update intent from reusing
            // this image or theme.
            imageUri = null;
            themeId = null;
            themeExtra = null;
            awpEmptyValue = null;
        } catch (Throwable tr) {
            // Errors are logged and reported instead of rethrown, so a failed update does not
            // escape the receiver.
            Logger2.instance.error(tr);
            AppComponent2.reportException(tr);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        KtUtils.requireNotNull(context, "context");
        KtUtils.requireNotNull(intent, "intent");
        // Only update broadcasts refresh the fields; other actions leave them as they are before
        // the base class handles the intent.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                imageUri = (Uri) BundleExtras.getParcelable(extras, "awp_image_uri", Uri.class);
            } else {
                imageUri = null;
            }
            themeId = intent.getIntExtra("awp_theme_id", DEFAULT_VALUE);
            themeExtra = intent.getIntExtra("awp_theme_extra", DEFAULT_VALUE);
        }
        super.onReceive(context, intent);
    }

    @Override
    public final AppWidgetProviderConfig getConfig() {
        return AppWidgetProviderConfig.PHOTO;
    }

    @Override
    public final ColorCategory getWidgetType() {
        return ColorCategory.PHOTO;
    }

    /**
     * Serves as the missing value for the theme extras, as the no-background resource and as zero
     * padding.
     */
    public static final int DEFAULT_VALUE = 0;
}
