/*
 * Dialog button handler that calls AppWidgetPinHelper.requestPinAppWidget with the stored
 * activity, targetClass and extras. The kind fixed at construction picks the path: 0 only makes
 * that call, and any other value also turns off the shortcut-permission check.
 */
package com.welsavex.base;

import android.content.DialogInterface;
import android.os.Bundle;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final HostActivity activity;
    public final Class targetClass;
    public final Bundle extras;

    public ActivityClickListener(AppWidgetPinHelper appWidgetPinHelper, HostActivity hostActivity, Class cls, Bundle bundle, int kind) {
        this.kind = kind;
        this.activity = hostActivity;
        this.targetClass = cls;
        this.extras = bundle;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = activity;
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                AppWidgetPinHelper.requestPinAppWidget(hostActivity, this.targetClass, this.extras);
                return;
            // Any kind other than 0 lands here. After the same pin request, it sets skipCheck on
            // the shared ShortcutPermissionState, which getValue creates on first use. It then
            // stores true under awp_not_check_shortcut_permission.
            default:

                HostActivity dialogActivity = activity;
                Intrinsics.checkNotNullParameter(dialogActivity, "$activity");
                AppWidgetPinHelper.requestPinAppWidget(dialogActivity, this.targetClass, this.extras);
                ((ShortcutPermissionState) ((kotlin.Lazy) ShortcutPermissionState.lazyInstance).getValue()).skipCheck = true;
                PreferenceStore global = PreferenceStore.of("");
                global.putBoolean("awp_not_check_shortcut_permission", true);
                return;
        }
    }
}
