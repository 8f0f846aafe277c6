/*
 * Pins home-screen widgets or refreshes ones already placed. pinWidget checks pin support. It then
 * either sends an APPWIDGET_UPDATE broadcast to the instances that getWidgetIds finds, or asks the
 * launcher for a new pin. That pin request goes through a shortcut-permission dialog unless the
 * check is skipped. A BaseActivity caller is set busy when a pin request succeeds or a non-dirty
 * update goes out. getBackgroundRadius stands apart: it caches a theme corner radius in
 * preferences.
 */
package com.welsavex.base;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;

import com.welsavex.pixmoji.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Arrays;

public final class AppWidgetPinHelper {
    /**
     * A Kotlin lazy in SYNCHRONIZED mode: the initializer runs once, on the first getValue, and
     * callers that arrive during that first run block and then share the value.
     */
    public static final Object lazyLock = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(11)::getValue2);

    /**
     * Prefers the theme's backgroundRadius, and saves any positive value so that later calls under
     * a theme without it still get it. Fallback order is the saved value if positive, else the
     * dimension resource. Example: a theme giving 16px returns 16 and stores 16; a later call
     * under a theme lacking the attribute returns the stored 16.
     */
    public static float getBackgroundRadius(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Resources resources = context.getResources();
        float v = 0;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.backgroundRadius, typedValue, true)) {
            v = typedValue.getDimension(resources.getDisplayMetrics());
        }

        if (v > 0.0f) {
            PreferenceStore.get("").prefs.edit().putFloat("awp_widget_background_radius", v).apply();
            return v;
        }

        float dimension = resources.getDimension(R.dimen.my_background_radius_dimen);
        float f = PreferenceStore.get("").prefs.getFloat("awp_widget_background_radius", dimension);
        if (f > 0.0f) {
            return f;
        }
        return dimension;
    }

    /**
     * The pin callback is null, so a true result only means the request was handed on, not that
     * the widget was placed. Only a BaseActivity caller is set busy. A false result, or no
     * AppWidgetManager, shows the not-supported toast.
     */
    public static void requestPinAppWidget(HostActivity activity, Class widgetClazz, Bundle extras) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        boolean success = false;
        if (appWidgetManager != null) {
            ComponentName componentName = new ComponentName(activity, widgetClazz);
            if (appWidgetManager.requestPinAppWidget(componentName, extras, null)) {
                success = true;
            }
        }

        if (success) {
            BaseActivity baseActivity;
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }

            BaseActivity it = baseActivity;
            if (baseActivity != null) {
                it.setBusy(true);
            }
        } else {
            MainHandler.showToast(R.string.pin_app_widget_not_supported_hint);
        }
    }

    /**
     * Returns null when there is no AppWidgetManager. Callers handle that apart from an empty
     * array: filterWidgetIds then returns an empty list and containsWidgetId returns 0.
     */
    public static int[] getWidgetIds(Context context, Class widgetClazz) {
        Intrinsics.checkNotNullParameter(context, "context");

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] noIds = null;
        if (appWidgetManager == null) {
            return noIds;
        }

        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, widgetClazz));
        Logger2 logger = Logger2.instance;
        String idsText = Arrays.toString(ids);
        Intrinsics.checkNotNullExpressionValue(idsText, "toString(...)");

        logger.logDebug("getAppWidgetIds: class = " + widgetClazz + ", ids = " + idsText);
        return ids;
    }

    /**
     * Only the 4 bit of flags is read, and it drops the extras. Example: flags 4 or 6 pin with
     * null extras, while flags 1 passes the extras through. dirty is fixed at false, so bound
     * widgets get an update instead of a new pin.
     */
    public static void pinWidgetWithDefaults(
            AppWidgetPinHelper _this,
            HostActivity activity,
            Class widgetClazz,
            Bundle extras,
            int flags
    ) {
        _this.pinWidget(activity, widgetClazz, (flags & 4) != 0 ? null : extras, false);
    }

    /**
     * dirty false marks a BaseActivity caller busy before sending; dirty true sends without
     * touching it.
     */
    public static void sendUpdateBroadcast(
            HostActivity activity,
            Class widgetClazz,
            int[] ids,
            Bundle extras,
            boolean dirty
    ) {
        if (!dirty) {
            BaseActivity it;
            if (activity instanceof BaseActivity) {
                it = (BaseActivity) activity;
            } else {
                it = null;
            }

            if (it != null) {
                it.setBusy(true);
            }
        }

        Intent intent = new Intent(activity, (Class<?>) widgetClazz);
        if (extras != null) {
            // replaceExtras wipes the intent's extras, so it must run before the ids are put in
            // below; if the two were swapped, the appWidgetIds extra would be lost.
            intent.replaceExtras(extras);
        }

        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", ids);

        activity.sendBroadcast(intent);
    }

    public static void showPinPermissionTip(HostActivity activity) {
        InsetAlertDialogBuilder dialogBuilder = new InsetAlertDialogBuilder(activity);
        ((DialogParams) dialogBuilder.params).iconText = "🤔";
        dialogBuilder.setMessage(R.string.shortcut_permission_tip);
        dialogBuilder.setNegativeButton(R.string.go_to_settings, new SettingsClickListener(activity, 1));
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(2));
        dialogBuilder.setDoNotRemindButton(new DialogClickListener(3));
        dialogBuilder.show();
    }

    /**
     * Keeps each given id that is bound to widgetClazz, in input order and with duplicates kept,
     * by scanning the bound ids once per input id. Example: ids [5, 7, 9] with bound [7, 9, 12]
     * give [7, 9].
     */
    public static ArrayList filterWidgetIds(Context context, int[] ids, Class widgetClazz) {
        int[] existingIds = getWidgetIds(context, widgetClazz);
        if (existingIds != null) {
            ArrayList filtered = new ArrayList();
            for (int id : ids) {
                int[] existing = existingIds;
                int length = existing.length;
                boolean found = false;

                int index;
                for (index = 0; index < length; ++index) {
                    int existingId = existing[index];
                    if (id == existingId) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    filtered.add(id);
                }
            }

            return CollectionOps.toArrayList(filtered);
        } else {
            return new ArrayList();
        }
    }

    /**
     * Returns widgetId itself when it is bound to widgetClazz, else 0. Since 0 is
     * AppWidgetManager's invalid id, it returns at once without a lookup. Example: with bound [7,
     * 9], widgetId 9 gives 9 and 8 gives 0.
     */
    public static int containsWidgetId(Context context, Class widgetClazz, int widgetId) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (widgetId == 0) {
            return 0;
        } else {
            int[] ids = getWidgetIds(context, widgetClazz);
            boolean found = false;
            if (ids != null) {
                int[] candidates = ids;
                int length = ids.length;
                for (int index = 0; index < length; ++index) {
                    int it = candidates[index];
                    if (it == widgetId) {
                        found = true;
                        break;
                    }
                }
            }

            return found ? widgetId : 0;
        }
    }

    /**
     * Unless the user chose do-not-remind, explains the shortcut permission first. Continue and
     * do-not-remind both lead on through ActivityClickListener.
     */
    public final void requestPinWithPermission(HostActivity activity, Class widgetClazz, Bundle extras) {
        if (((ShortcutPermissionState) ((kotlin.Lazy) ShortcutPermissionState.lazyInstance).getValue()).skipCheck) {
            requestPinAppWidget(activity, widgetClazz, extras);
        } else {
            InsetAlertDialogBuilder dialogBuilder = new InsetAlertDialogBuilder(activity);
            ((DialogParams) dialogBuilder.params).iconText = "💡";
            dialogBuilder.setMessage(R.string.shortcut_permission_disabled);
            dialogBuilder.setNegativeButton(R.string.go_to_settings, new SettingsClickListener(activity, 2));
            dialogBuilder.setPositiveButton(R.string.continue_msg, new ActivityClickListener(this, activity, widgetClazz, extras, 0));
            dialogBuilder.setDoNotRemindButton(new ActivityClickListener(this, activity, widgetClazz, extras, 1));
            dialogBuilder.show();
        }
    }

    /**
     * The awp_empty_value flag travels in the extras, so it reaches the provider through the
     * update broadcast when a widget is already bound, or through the pin request when none is.
     */
    public final void pinEmptyWidget(HostActivity activity, Class widgetClazz) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Bundle extras = new Bundle();
        extras.putBoolean("awp_empty_value", true);
        pinWidget(activity, widgetClazz, extras, false);
    }

    /**
     * dirty true always asks for a new pin. dirty false updates the bound instances when any
     * exist, and asks for a pin only when none do. Without pin support, an informational dialog is
     * shown and nothing is sent.
     */
    public final void pinWidget(HostActivity activity, Class widgetClazz, Bundle extras, boolean dirty) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        boolean supported;
        if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
            supported = true;
        } else {
            supported = false;
        }

        if (supported) {
            boolean updated;
            if (dirty) {
                requestPinWithPermission(activity, widgetClazz, extras);
            } else {
                int[] ids = getWidgetIds(activity, widgetClazz);
                if (ids != null && (ids.length != 0 ? false : true) == false) {
                    sendUpdateBroadcast(activity, widgetClazz, ids, extras, false);
                    updated = true;
                } else {
                    updated = false;
                }

                if (!updated) {
                    requestPinWithPermission(activity, widgetClazz, extras);
                }
            }
        } else {
            InsetAlertDialogBuilder dialogBuilder = new InsetAlertDialogBuilder(activity);
            ((DialogParams) dialogBuilder.params).iconText = "💡";
            dialogBuilder.setMessage(R.string.pin_app_widget_not_supported_hint);
            dialogBuilder.setNegativeButton(android.R.string.ok, null);
            dialogBuilder.show();
        }
    }

    /**
     * Only refreshes and never asks for a pin. It broadcasts with no extras when pinning is
     * supported and at least one instance is bound. dirty passes through, so busy is set only when
     * dirty is false.
     */
    public static void updateIfPinSupported(HostActivity activity, Class widgetClazz, boolean dirty) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
            int[] ids = getWidgetIds(activity, widgetClazz);
            if (ids != null && (ids.length != 0 ? false : true) != true) {
                sendUpdateBroadcast(activity, widgetClazz, ids, null, dirty);
            }
        }
    }
}
