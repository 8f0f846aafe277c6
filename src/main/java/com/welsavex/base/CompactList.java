/*
 * Wraps an array copied at creation as a read-only list of fixed size, with every read checked
 * against that size.
 */
package com.welsavex.base;

/** A fixed list read by index. */
public final class CompactList {
   public final int size;
   private final Object[] items;

   private CompactList(Object[] items) {
      this.items = items;
      this.size = items.length;
   }

   public static CompactList of(Object... items) {
      // Cloning the varargs array means later changes to an array the caller passed in do not show
      // up in the list.
      return new CompactList(items.clone());
   }

   public Object get(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
      }
      return this.items[index];
   }
}
