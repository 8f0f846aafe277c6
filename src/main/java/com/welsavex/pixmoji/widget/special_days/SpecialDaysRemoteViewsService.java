/*
 * Supplies the widget list's rows: for each request, after a non-null check on the intent, it
 * returns a new WidgetViewsFactory built on the application context.
 */
package com.welsavex.pixmoji.widget.special_days;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.welsavex.base.Intrinsics;
import com.welsavex.base.WidgetViewsFactory;

public final class SpecialDaysRemoteViewsService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new WidgetViewsFactory(applicationContext);
    }
}
