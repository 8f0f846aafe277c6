/*
 * Adapts platform predictive-back callbacks to a SelectionListener. A start or progress event is
 * wrapped in BackEventCompat and passed on as onItemSelected or onItemDeselected. A cancel becomes
 * onAllCleared, and an invoke becomes onSelectionCleared. Start, progress and cancel go through
 * only while owner.target is non-null, but invoke is passed on even when it is null.
 */
package com.welsavex.base;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
   public final BackOwner owner;
   public final SelectionListener callback;

   public BackCallbackAdapter(final BackOwner owner, final SelectionListener callback) {
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public void onBackStarted(final BackEvent event) {
      if (this.owner.target != null) {
         androidx.activity.BackEventCompat wrapper = new androidx.activity.BackEventCompat(event);
         this.callback.onItemSelected(wrapper);
      }

   }

   @Override
   public void onBackProgressed(final BackEvent event) {
      if (this.owner.target != null) {
         androidx.activity.BackEventCompat wrapper = new androidx.activity.BackEventCompat(event);
         this.callback.onItemDeselected(wrapper);
      }

   }

   @Override
   public void onBackInvoked() {
      this.callback.onSelectionCleared();
   }

   @Override
   public void onBackCancelled() {
      if (this.owner.target != null) {
         this.callback.onAllCleared();
      }

   }
}
