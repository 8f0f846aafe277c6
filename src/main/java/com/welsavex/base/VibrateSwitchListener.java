/*
 * Switch listener that applies a toggle to vibration in three places: the preferences object's
 * field, the persisted "is_enable_vibrate" key and VibrationHelper's global flag.
 */
package com.welsavex.base;

import android.widget.CompoundButton;

public final class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      ThemePreferences preferences;
      // Both branches do the same three writes, so the stored mode never changes the result.
      switch (mode) {
         case 0:
            preferences = ResourceUtils.getInstance();
            preferences.vibrateEnabled = isChecked;
            preferences.prefs.putBoolean("is_enable_vibrate", isChecked);
            VibrationHelper.enabled = isChecked;
            break;
         default:
            preferences = ResourceUtils.getInstance();
            preferences.vibrateEnabled = isChecked;
            preferences.prefs.putBoolean("is_enable_vibrate", isChecked);
            VibrationHelper.enabled = isChecked;
      }

   }

   public VibrateSwitchListener(int mode) {
      this.mode = mode;
   }
}
