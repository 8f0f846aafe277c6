/*
 * Deferred step of a SwipeDismissBehavior. While the DragHelper in its field a reports isSettling,
 * the runnable reposts itself on the view's next animation frame. Once settling stops, and only
 * when dismissNow is set, it passes the view to onClick of the InsetsListener in field b, if that
 * listener is present.
 */
package com.welsavex.base;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissRunnable implements Runnable {

   public final View view;

   public final boolean dismissNow;

   public final SwipeDismissBehavior swipeBehavior;

   public SwipeDismissRunnable(SwipeDismissBehavior swipeBehavior, View view, boolean dismissNow) {
      this.swipeBehavior = swipeBehavior;
      this.view = view;
      this.dismissNow = dismissNow;
   }

   @Override
   public final void run() {
      SwipeDismissBehavior behavior = this.swipeBehavior;
      DragHelper dragHelper = behavior.a;
      View targetView = this.view;
      if (dragHelper != null && dragHelper.isSettling()) {
         WeakHashMap tags = TagStore.tags;
         targetView.postOnAnimation(this);
      } else {
         if (this.dismissNow) {
            InsetsListener listener = behavior.b;
            if (listener != null) {
               listener.onClick(targetView);
            }
         }

      }
   }
}
