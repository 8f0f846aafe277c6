/*
 * Subscriber that rebuilds a special-days widget's RemoteViews from each event list it receives
 * and pushes them to the AppWidgetManager for one widget id. Each event becomes a row layout added
 * to a collection in list order, and an empty view shows when the list has no rows. The widget
 * then gets its item-click template, colors, empty-view click and add click before the single
 * updateAppWidget call.
 */
package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.widget.special_days.SpecialDaysAWP;

import java.util.List;

public final class WidgetUpdateConsumer extends AbstractSubscriber {
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final Context context;
    public final SpecialDaysAWP widget;

    public WidgetUpdateConsumer(SpecialDaysAWP specialDaysAWP, Context context, AppWidgetManager appWidgetManager, int i) {
        this.widget = specialDaysAWP;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
    }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "t");
        int defaultIndex = SpecialDaysAWP.defaultIndex;
        String packageName = this.context.getPackageName();
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.sd_widget);
        remoteViews.setEmptyView(R.id.list_view, R.id.empty_view);
        Intrinsics.checkNotNull(packageName);
        RemoteViews.RemoteCollectionItems.Builder itemsBuilder = RemoteCollections.newItemsBuilder();
        int size = list.size();
        for (int i3 = 0; i3 < size; i3++) {
            RemoteViews remoteViews2 = new RemoteViews(packageName, R.layout.sd_widget_item);
            SpecialDayEvent event = (SpecialDayEvent) list.get(i3);
            // i4 < size holds for every row except the last, so only the last event is told that
            // no row follows it; for example, 3 events pass true, true, false.
            int i4 = i3 + 1;
            LifecycleBinder.populateEventView(remoteViews2, event, i4 < list.size());
            // Item ids are the list positions 0 to size - 1.
            RemoteCollections.addItem(itemsBuilder, i3, remoteViews2);
        }
        RemoteViews.RemoteCollectionItems build = itemsBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        RemoteCollections.setItems(remoteViews, build);
        SpecialDaysAWP.setItemClickTemplate(this.appWidgetId, this.context, remoteViews);
        this.widget.applyColors(remoteViews);
        SpecialDaysAWP specialDaysAWP = this.widget;
        Context context = this.context;
        specialDaysAWP.bindClickIntent(context, remoteViews, R.id.empty_view, this.appWidgetId, null);
        LifecycleBinder.setupAddWidgetClick(this.appWidgetId, context, remoteViews);
        // Comes after every setting has been applied, because the RemoteViews sent here are
        // exactly what the host shows.
        this.appWidgetManager.updateAppWidget(this.appWidgetId, remoteViews);
    }
}
