/*
 * Routes each ValueAnimator frame to one of six UI targets, picked by the integer type given with
 * the target object at construction. On every frame, onAnimationUpdate casts target to the class
 * for that type and pushes the animator's current value into it. So type and target must agree.
 * The animator must also yield the boxed kind the branch casts: Float for 0, 1, 3 and the default,
 * Integer for 2 and 4. A mismatch fails with ClassCastException.
 */
package com.welsavex.base;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   public final int type;
   public final Object target;

   public AnimatorUpdateDispatcher(final int type, final Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(final ValueAnimator animator) {
      // Any type outside 0 to 4, negative values included, falls through to the TextInputLayout
      // default branch.
      switch(this.type) {
      case 0: {
         float progress = ((Float)animator.getAnimatedValue()).floatValue();
         RippleContainer container = (RippleContainer)this.target;

         for(Object item : container.ripples) {
            RippleEffectDrawable ripple = (RippleEffectDrawable)item;
            // Every ripple gets the same scale on both axes, a maxScale of 1.2, and a copy of
            // progress eased through MathUtil.cubicBezier, then redraws itself.
            ripple.maxScale = 1.2F;
            ripple.scaleX = progress;
            ripple.scaleY = progress;
            ripple.easedProgress = MathUtil.cubicBezier(0.0F, 1.0F, 0.19F, 1.0F, progress);
            ripple.invalidateSelf();
         }

         WeakHashMap tagMap = ViewTagStore.tagMap;
         // postInvalidateOnAnimation schedules the container's redraw for the next animation frame
         // instead of drawing now.
         container.postInvalidateOnAnimation();
         return;
      }
      case 1: {
         float progress = ((Float)animator.getAnimatedValue()).floatValue();
         Callback callback = ((BottomSheetBehavior)this.target).i;
         // With no callback set, the slide progress is dropped.
         if (callback != null) {
            callback.onSlide(progress);
         }
         return;
      }
      case 2:
         ((CollapsingToolbarLayout)this.target).setScrimAlpha(((Integer)animator.getAnimatedValue()).intValue());
         return;
      case 3: {
         // A fraction becomes an 8-bit alpha, and the int cast truncates: 0.5 gives 127.5, stored
         // as 127.
         int alpha = (int)(((Float)animator.getAnimatedValue()).floatValue() * 255.0F);
         ShadowViews shadows = (ShadowViews)this.target;
         shadows.leftView.setAlpha(alpha);
         shadows.rightView.setAlpha(alpha);
         shadows.container.invalidate();
         return;
      }
      case 4:
         ((TabLayout)this.target).scrollTo(((Integer)animator.getAnimatedValue()).intValue(), 0);
         return;
      default:
         ((TextInputLayout)this.target).D0.p(((Float)animator.getAnimatedValue()).floatValue());
         return;
      }
   }
}
