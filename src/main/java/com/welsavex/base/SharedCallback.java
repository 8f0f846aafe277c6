package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks of MainActivity, told apart by kind. 2 names the main tabs; 4 and 5 are the steps of the
 * refresh that runs on a later resume: 4 lists the app's widget providers with placed widgets, 5
 * asks each of them to redraw and yields how many widgets were asked.
 */
public final class SharedCallback implements TabLayoutMediator.TabConfigurationStrategy, IoFunction {

    /** Tab titles in ScreenPagerAdapter's page order. */
    public static final int[] TAB_TITLES = {R.string.tab_widgets, R.string.tab_wallpaper, R.string.tab_settings};

    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // kind 2
        tab.setText(TAB_TITLES[position]);
    }

    @Override
    public Object apply(Object value) {
        Context context = AppContext.get();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        switch (kind) {
            case 4: {
                // value is the timer tick; the result pairs each provider with its placed ids.
                List placed = new ArrayList();
                if (manager == null) {
                    return placed;
                }
                for (AppWidgetProviderInfo info : manager.getInstalledProvidersForPackage(context.getPackageName(), null)) {
                    int[] ids = manager.getAppWidgetIds(info.provider);
                    if (ids != null && ids.length > 0) {
                        placed.add(new Object[]{info.provider, ids});
                    }
                }
                return placed;
            }
            default: {
                // kind 5: the same APPWIDGET_UPDATE broadcast that AppWidgetPinHelper sends.
                int count = 0;
                for (Object item : (List) value) {
                    Object[] pair = (Object[]) item;
                    int[] ids = (int[]) pair[1];
                    Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    intent.setComponent((android.content.ComponentName) pair[0]);
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                    context.sendBroadcast(intent);
                    count += ids.length;
                }
                return count;
            }
        }
    }
}
