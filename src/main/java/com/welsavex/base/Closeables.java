package com.welsavex.base;

/** Helpers for stepped ranges. */
public final class Closeables {
   private Closeables() {
   }

   /**
    * The last value a range from start to end with the given positive step reaches: for (0, 5, 2)
    * it is 4. An empty range (end below start) gives end.
    */
   public static int progressionLast(int start, int end, int step) {
      if (step <= 0) {
         throw new IllegalArgumentException("Step must be positive: " + step);
      }
      if (start >= end) {
         return end;
      }
      return end - mod(mod(end, step) - mod(start, step), step);
   }

   /** progressionLast under the name some callers use. */
   public static int lastElement(int start, int end, int step) {
      return progressionLast(start, end, step);
   }

   private static int mod(int a, int b) {
      int m = a % b;
      return m >= 0 ? m : m + b;
   }
}
