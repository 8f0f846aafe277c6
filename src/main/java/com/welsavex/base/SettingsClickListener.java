package com.welsavex.base;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Go to settings" of the shortcut-permission dialogs (kind 1: the tip from the settings screen,
 * 2: the hint before a pin request): opens the app's system settings page, where the permission
 * to add home-screen shortcuts is granted.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final HostActivity activity;
    public final int kind;

    public SettingsClickListener(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.instance.error(e);
        }
    }
}
