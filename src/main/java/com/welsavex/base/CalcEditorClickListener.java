/*
 * Click handler for two CalcEditorActivity buttons, picked by kind: 0 opens the menu, any other
 * value stores the edited theme and pins the CalcAWP widget. Both branches drop a click that comes
 * within 500 ms of the last accepted one on the ClickFlag, vibrate, then record the time.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.activity.CalcEditorActivity;
import com.welsavex.pixmoji.widget.calc.CalcAWP;

public final class CalcEditorClickListener implements View.OnClickListener {
   public final int kind;
   public final ClickFlag guard;
   public final CalcEditorActivity activity;

   public CalcEditorClickListener(int kind, ClickFlag guard, CalcEditorActivity activity) {
      this.kind = kind;
      this.guard = guard;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      long now;
      switch(this.kind) {
      case 0:
         now = System.currentTimeMillis();
         // Example: accepted at 10000 ms, a click at 10400 gives 400, not over 500, so it is
         // dropped; one at 10501 passes.
         if (now - this.guard.lastClickTime > 500L) {
            this.activity.showMenu();
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            // Only accepted clicks move the timestamp, so a burst of rejected taps does not
            // stretch the window.
            this.guard.lastClickTime = now;
         }
         break;
      default:
         now = System.currentTimeMillis();
         if (now - this.guard.lastClickTime > 500L) {
            CalcEditorData data = this.activity.data;
            // data must be set before the button is used; otherwise this throws.
            if (data == null) {
               Intrinsics.throwUninitializedPropertyAccessException("data");
               throw null;
            }

            // The widget draws CalcState.theme; prefs "theme_id" keeps it across restarts.
            CalcState builder = CompatUtils.getSharedInstance();
            int themeId = builder.theme = data.data.themeId;
            builder.prefs.putInt(themeId, "theme_id");
            // Stores getPlainText() of the data into dataMd5 once the theme is committed.
            data.dataMd5 = data.data.getPlainText();
            AppWidgetPinHelper.pinWidgetWithDefaults(AppComponent.getInstance(), this.activity, CalcAWP.class, null, 12);
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            this.guard.lastClickTime = now;
         }
      }

   }
}
