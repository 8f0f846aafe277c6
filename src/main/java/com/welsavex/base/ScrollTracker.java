/*
 * Mutable state for one AdapterWrapper: two coordinate pairs, alpha, an enabled flag and an index
 * range whose ends both start at -1.
 */
package com.welsavex.base;

public final class ScrollTracker {

   public float x1;

   public float y1;

   public float x2;

   public float y2;

   public float alpha;

   public boolean enabled;

   public final AdapterWrapper target;

   public int startIndex;

   public int endIndex;

   public ScrollTracker(AdapterWrapper target) {
      this.target = target;
      this.startIndex = -1;
      this.endIndex = -1;
   }
}
