/*
 * One click handler class for several ThemeEditorActivity controls, chosen by kind: 0 and 1 open
 * the background color dialog, while 2, 3 and any other value open the foreground color dialog.
 * Each branch drops a click within 500 ms of the last accepted one on the ClickFlag, vibrates,
 * then records the new time.
 */
package com.welsavex.base;

import android.view.View;

import com.welsavex.pixmoji.activity.ThemeEditorActivity;

public final class ThemeEditorClickListener implements View.OnClickListener {
   public final int kind;
   public final ClickFlag guard;
   public final ThemeEditorActivity activity;

   /**
    * Unlike CalcEditorClickListener, kind is the last argument here.
    */
   public ThemeEditorClickListener(ClickFlag guard, ThemeEditorActivity activity, int kind) {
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
         // When listeners are given the same ClickFlag, an accepted click on one blocks the others
         // for the next 500 ms.
         if (now - this.guard.lastClickTime > 500L) {
            ThemeEditorActivity.showBackgroundColorDialog(this.activity);
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            // Set only after a click is accepted, so rejected clicks do not push the window
            // forward.
            this.guard.lastClickTime = now;
         }
         break;
      case 1:
         now = System.currentTimeMillis();
         if (now - this.guard.lastClickTime > 500L) {
            ThemeEditorActivity.showBackgroundColorDialog(this.activity);
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            this.guard.lastClickTime = now;
         }
         break;
      case 2:
         now = System.currentTimeMillis();
         if (now - this.guard.lastClickTime > 500L) {
            ThemeEditorActivity.showForegroundColorDialog(this.activity);
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            this.guard.lastClickTime = now;
         }
         break;
      case 3:
         now = System.currentTimeMillis();
         if (now - this.guard.lastClickTime > 500L) {
            ThemeEditorActivity.showForegroundColorDialog(this.activity);
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            this.guard.lastClickTime = now;
         }
         break;
      // Any kind outside 0 to 3, negative ones included, lands here and acts like 2 and 3.
      default:
         now = System.currentTimeMillis();
         if (now - this.guard.lastClickTime > 500L) {
            ThemeEditorActivity.showForegroundColorDialog(this.activity);
            VibrationHelper.vibrateSecondary(VibrationHelper.instance);
            this.guard.lastClickTime = now;
         }
      }

   }
}
