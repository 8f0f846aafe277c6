/*
 * Mutable holder for two float coordinates, x and y, both starting at zero.
 */
package com.welsavex.base;

public final class FloatPair {
   public float x;
   public float y;
}
