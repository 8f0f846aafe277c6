/*
 * Supplies rows to the collection view of the special-days widget. onDataSetChanged loads the
 * events into a list, and getCount, getViewAt and getItemId read that list. A failed load or a
 * result that is not a list leaves an empty list, so the widget shows no rows rather than stale
 * ones.
 */
package com.welsavex.base;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.room.util.DBUtil;

import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/** Rows of the special-days widget before Android 12: the 50 latest events (DatabaseQuery 12). */
public final class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /**
     * The list is always replaced as a whole and never changed in place.
     */
    public List events = new ArrayList();

    public WidgetViewsFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
    }

    /** Runs on a binder thread, so the query may block. */
    @Override
    public void onDataSetChanged() {
        try {
            Object result = DBUtil.performBlocking((Database2) AppDatabase.getDefault().eventDao().database, true, false, new DatabaseQuery(12));
            // Any other result type is treated as no events rather than cast.
            events = result instanceof List ? (List) result : new ArrayList();
        } catch (Throwable e) {
            Logger2.log(e);
            events = new ArrayList();
        }
    }

    @Override
    public void onDestroy() {
        events = new ArrayList();
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.sd_widget_item);
        // A position past the end gives a blank row instead of an exception. With 3 events,
        // positions 0 and 1 pass true and position 2 passes false.
        if (position < events.size()) {
            // The divider is hidden under the last row.
            LifecycleBinder.populateEventView(views, (SpecialDayEvent) events.get(position), position + 1 < events.size());
        }
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Past the end, the position itself is used as the id.
        return position < events.size() ? ((SpecialDayEvent) events.get(position)).id : position;
    }

    @Override
    public boolean hasStableIds() {
        // True because the ids come from the event rows, not from positions.
        return true;
    }
}
