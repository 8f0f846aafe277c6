/*
 * Shows the settings page full screen by placing SettingsFragment in the content view.
 */
package com.welsavex.pixmoji.activity;

import android.os.Bundle;

import com.welsavex.base.HostActivity;
import com.welsavex.base.SettingsFragment;

/** The settings screen on its own: hosts SettingsFragment. */
public class SettingActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the restored fragment is kept instead of being
        // replaced by a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commitNow();
        }
    }
}
