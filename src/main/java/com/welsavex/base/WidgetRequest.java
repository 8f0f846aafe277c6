/*
 * A Callable that reads the avatar rows bound to one widget id through the avatar DAO.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.db.AppDatabase;

import java.util.concurrent.Callable;

/** Kind 0: the avatar rows bound to an app-widget id (a list, empty when none). */
public final class WidgetRequest implements Callable {
    public final int appWidgetId;
    public final int kind;

    public WidgetRequest(int appWidgetId, int kind) {
        this.appWidgetId = appWidgetId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The query runs synchronously on the calling thread, so this belongs on a background
        // scheduler.
        return AppDatabase.getDefault().avatarDao().getByWidgetId(appWidgetId);
    }
}
