/*
 * Iterates a RingBuffer from head over its size items, wrapping at capacity.
 */
package com.welsavex.base;

public final class RingBufferIterator extends BaseIterator {
   public final RingBuffer source;
   public int remaining;
   public int index;

   public RingBufferIterator(final RingBuffer source) {
      this.source = source;
      // size and head are copied once, so changes to the buffer afterwards are not seen by this
      // iterator.
      this.remaining = source.size;
      this.index = source.head;
   }

   // state 1 means a next value is ready, state 2 means the iteration is done
   @Override
   public final void computeNext() {
      int remaining = this.remaining;
      if (remaining == 0) {
         this.state = 2;
      } else {
         RingBuffer source = this.source;
         Object[] items = source.items;
         int index = this.index;
         this.nextValue = items[index];
         this.state = 1;
         // Wraps by capacity: with capacity 4, head 3 and size 2, it yields items[3] and then
         // items[0].
         this.index = (index + 1) % source.capacity;
         this.remaining = remaining - 1;
      }

   }
}
