/*
 * Immutable holder of one int, set once in the constructor.
 */
package com.welsavex.base;

public final class IntWrapper {
   public final int value;

   public IntWrapper(final int value) {
      this.value = value;
   }
}
