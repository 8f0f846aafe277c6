/*
 * Cancels the owning SheetDialog when the reported state reaches 5; release events are ignored, so
 * only that state change closes the dialog.
 */
package com.welsavex.base;

import android.view.View;

public final class SheetStateCallback extends ViewStateListener {
   public final SheetDialog dialog;

   public SheetStateCallback(SheetDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onViewPositionChanged(View view, int state) {
      // 5 is the hidden state
      if (state == 5) {
         this.dialog.cancel();
      }

   }

   @Override
   public final void onViewReleased(View view) {
   }
}
