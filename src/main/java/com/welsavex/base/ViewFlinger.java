/*
 * Runs RecyclerView's scroll animation one frame at a time. fling and smoothScrollBy start the
 * OverScroller from 0,0, set scroll state 2 (settling) and post this runnable. Each run() turns
 * the movement since lastX and lastY into a delta, passes it through the RecyclerView's scroll
 * calls using the shared B0 array for consumed amounts, and reposts until motion ends, then sets
 * state 0 (idle). A post requested during run() waits until that frame ends.
 */
package com.welsavex.base;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ViewFlinger implements Runnable {

   public OverScroller scroller;

   public Interpolator interpolator;

   public final RecyclerView recyclerView;

   public int lastX;

   public int lastY;

   public boolean runningAnimation;

   public boolean postponed;

   public ViewFlinger(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      this.interpolator = RecyclerView.R0;
      this.runningAnimation = false;
      this.postponed = false;
      this.scroller = new OverScroller(recyclerView.getContext(), RecyclerView.R0);
   }

   @Override
   public final void run() {
      int[] consumed = this.recyclerView.B0;
      if (this.recyclerView.v == null) {
         this.recyclerView.removeCallbacks(this);
         this.scroller.abortAnimation();
      } else {
         // runningAnimation marks this frame as in progress, so postAnimation calls made during it
         // only set postponed.
         this.postponed = false;
         this.runningAnimation = true;
         this.recyclerView.p();
         OverScroller scroller = this.scroller;
         if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // lastX and lastY hold the position reached at the previous frame; e.g. currX 120
            // after lastX 80 gives deltaX 40 for this frame.
            int deltaX = currX - this.lastX;
            int deltaY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            int unconsumedX = RecyclerView.o(deltaX, this.recyclerView.Q, this.recyclerView.S, this.recyclerView.getWidth());
            int unconsumedY = RecyclerView.o(deltaY, this.recyclerView.R, this.recyclerView.T, this.recyclerView.getHeight());
            // consumed and preScrollConsumed are the same B0 array; it is zeroed before the call
            // and, when the call returns true, its two entries are taken off the deltas.
            int[] preScrollConsumed = this.recyclerView.B0;
            preScrollConsumed[0] = 0;
            preScrollConsumed[1] = 0;
            if (this.recyclerView.v(unconsumedX, unconsumedY, 1, preScrollConsumed, null)) {
               unconsumedX -= consumed[0];
               unconsumedY -= consumed[1];
            }

            if (this.recyclerView.getOverScrollMode() != 2) {
               this.recyclerView.n(unconsumedX, unconsumedY);
            }

            int consumedX;
            int consumedY;
            // Distance is scrolled only when RecyclerView.u is set; otherwise consumedX and
            // consumedY stay 0 for the rest of the frame.
            if (this.recyclerView.u != null) {
               consumed[0] = 0;
               consumed[1] = 0;
               this.recyclerView.h0(unconsumedX, unconsumedY, consumed);
               consumedX = consumed[0];
               consumedY = consumed[1];
               unconsumedX -= consumedX;
               unconsumedY -= consumedY;
               SmoothScrollAction smoothScroller = this.recyclerView.v.e;
               if (smoothScroller != null && !smoothScroller.pending && smoothScroller.running) {
                  // A running smooth scroller stops when p0.b() returns 0; otherwise a target at
                  // or past that count is clamped to the last index (target 50 with 30 gives 29).
                  int itemCount = this.recyclerView.p0.b();
                  if (itemCount == 0) {
                     smoothScroller.stop();
                  } else if (smoothScroller.targetPosition >= itemCount) {
                     smoothScroller.targetPosition = itemCount - 1;
                     smoothScroller.scrollBy(consumedX, consumedY);
                  } else {
                     smoothScroller.scrollBy(consumedX, consumedY);
                  }
               }
            } else {
               consumedX = 0;
               consumedY = 0;
            }

            if (!this.recyclerView.x.isEmpty()) {
               this.recyclerView.invalidate();
            }

            // B0 is zeroed once more, and what the next call writes into it is subtracted to give
            // remainingX and remainingY.
            int[] nestedConsumed = this.recyclerView.B0;
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;
            this.recyclerView.w(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, nestedConsumed);
            int remainingX = unconsumedX - consumed[0];
            int remainingY = unconsumedY - consumed[1];
            if (consumedX != 0 || consumedY != 0) {
               this.recyclerView.x(consumedX, consumedY);
            }

            if (!RecyclerView.d(this.recyclerView)) {
               this.recyclerView.invalidate();
            }

            // A vertical-only fling has doneX true from the start, so it keeps running while
            // remainingY is 0 and stops once Y has leftover distance, reaches its final position
            // or the scroller finishes.
            boolean doneX = scroller.getCurrX() == scroller.getFinalX();
            boolean doneY = scroller.getCurrY() == scroller.getFinalY();
            // Finished once the scroller is done, or no axis still moves without leftover distance
            boolean finished = !(!scroller.isFinished() && (!doneX && remainingX == 0 || !doneY && remainingY == 0));

            SmoothScrollAction smoothScroller = this.recyclerView.v.e;
            // A pending smooth scroller or unfinished motion posts another frame and reports the
            // movement to n0 if set; otherwise the end branch handles leftover velocity and
            // prefetch state.
            if (smoothScroller != null && smoothScroller.pending || !finished) {
               this.postAnimation();
               ScrollListener scrollListener = this.recyclerView.n0;
               if (scrollListener != null) {
                  scrollListener.onScrolled(this.recyclerView, consumedX, consumedY);
               }
            } else {
               if (this.recyclerView.getOverScrollMode() != 2) {
                  // The scroller's speed takes each axis's sign from its leftover distance; e.g.
                  // speed 1500 with remainingX -12 and remainingY 0 gives velocityX -1500 and
                  // velocityY 0.
                  int velocity = (int)scroller.getCurrVelocity();
                  int velocityX;
                  if (remainingX < 0) {
                     velocityX = -velocity;
                  } else if (remainingX > 0) {
                     velocityX = velocity;
                  } else {
                     velocityX = 0;
                  }

                  int velocityY;
                  if (remainingY < 0) {
                     velocityY = -velocity;
                  } else if (remainingY > 0) {
                     velocityY = velocity;
                  } else {
                     velocityY = 0;
                  }

                  // Each axis and sign picks one of Q, S, R and T after its matching call;
                  // onAbsorb gets the positive magnitude, and only when that field reports
                  // isFinished.
                  if (velocityX < 0) {
                     this.recyclerView.z();
                     if (this.recyclerView.Q.isFinished()) {
                        this.recyclerView.Q.onAbsorb(-velocityX);
                     }
                  } else if (velocityX > 0) {
                     this.recyclerView.A();
                     if (this.recyclerView.S.isFinished()) {
                        this.recyclerView.S.onAbsorb(velocityX);
                     }
                  }

                  if (velocityY < 0) {
                     this.recyclerView.B();
                     if (this.recyclerView.R.isFinished()) {
                        this.recyclerView.R.onAbsorb(-velocityY);
                     }
                  } else if (velocityY > 0) {
                     this.recyclerView.y();
                     if (this.recyclerView.T.isFinished()) {
                        this.recyclerView.T.onAbsorb(velocityY);
                     }
                  }

                  if (velocityX != 0 || velocityY != 0) {
                     this.recyclerView.postInvalidateOnAnimation();
                  }
               }

               if (RecyclerView.P0) {
                  PrefetchState prefetchState = this.recyclerView.o0;
                  int[] prefetchBuffer = (int[])prefetchState.buffer;
                  if (prefetchBuffer != null) {
                     Arrays.fill(prefetchBuffer, -1);
                  }

                  prefetchState.count = 0;
               }
            }

            if (Build.VERSION.SDK_INT >= 35) {
               FrameVelocityHelper.setFrameVelocity(this.recyclerView, Math.abs(scroller.getCurrVelocity()));
            }
         }

         SmoothScrollAction smoothScroller = this.recyclerView.v.e;
         if (smoothScroller != null && smoothScroller.pending) {
            smoothScroller.scrollBy(0, 0);
         }

         // runningAnimation is cleared first, so later postAnimation calls post directly; a repost
         // requested during this frame is made here, otherwise the scroll state returns to 0 and
         // p0(1) is called.
         this.runningAnimation = false;
         if (this.postponed) {
            this.recyclerView.removeCallbacks(this);
            RecyclerView view = this.recyclerView;
            WeakHashMap tags = TagStore.tags;
            view.postOnAnimation(this);
         } else {
            this.recyclerView.setScrollState(0);
            this.recyclerView.p0(1);
         }

      }
   }

   public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
      int scrollDuration = duration;
      // Integer.MIN_VALUE asks for a computed duration: 300 ms times (distance over view size
      // along the longer axis, ties counting as vertical, plus 1); e.g. dx 540 on a 1080-wide view
      // gives 450 ms.
      if (duration == Integer.MIN_VALUE) {
         int absDx = Math.abs(dx);
         int absDy = Math.abs(dy);
         boolean horizontal;
         if (absDx > absDy) {
            horizontal = true;
         } else {
            horizontal = false;
         }

         // Duration grows with the distance relative to the view size, capped at 2000 ms
         scrollDuration = (int)(300.0F * ((float)(horizontal ? absDx : absDy) / (float)(horizontal ? this.recyclerView.getWidth() : this.recyclerView.getHeight()) + 1.0F));
         // A zero view size makes the ratio infinite, which casts to Integer.MAX_VALUE and is
         // capped at 2000; if the distance is also zero the result is NaN, which casts to 0 ms.
         scrollDuration = Math.min(scrollDuration, 2000);
      }

      if (interpolator == null) {
         interpolator = RecyclerView.R0;
      }

      // OverScroller fixes its interpolator at construction, so a different interpolator needs a
      // new scroller; null has already been mapped to RecyclerView.R0.
      if (this.interpolator != interpolator) {
         this.interpolator = interpolator;
         this.scroller = new OverScroller(this.recyclerView.getContext(), interpolator);
      }

      this.lastX = 0;
      this.lastY = 0;
      this.recyclerView.setScrollState(2);
      this.scroller.startScroll(0, 0, dx, dy, scrollDuration);
      this.postAnimation();
   }

   /**
    * During run() this only sets postponed, which run() honors at its end; otherwise queued copies
    * of this runnable are removed before one is posted for the next animation frame.
    */
   public final void postAnimation() {
      if (this.runningAnimation) {
         this.postponed = true;
      } else {
         View view = this.recyclerView;
         view.removeCallbacks(this);
         WeakHashMap tags = TagStore.tags;
         view.postOnAnimation(this);
      }

   }

   /**
    * Always uses RecyclerView.R0, rebuilding the scroller if smoothScrollBy left another
    * interpolator; the min and max bounds span the whole int range, so the scroller does not clamp
    * the fling.
    */
   public final void fling(int velocityX, int velocityY) {
      this.recyclerView.setScrollState(2);
      this.lastX = 0;
      this.lastY = 0;
      if (this.interpolator != RecyclerView.R0) {
         this.interpolator = RecyclerView.R0;
         this.scroller = new OverScroller(this.recyclerView.getContext(), RecyclerView.R0);
      }

      this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
      this.postAnimation();
   }
}
