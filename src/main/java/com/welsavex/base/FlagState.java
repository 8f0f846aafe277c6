/*
 * Mutable holder for a width, a height, and visible and enabled flags.
 */
package com.welsavex.base;

public final class FlagState {
   public int width;
   public int height;
   public boolean visible;
   public boolean enabled;
}
