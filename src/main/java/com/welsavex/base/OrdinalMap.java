/*
 * Builds a lookup array sized to the length of OrdinalArrays.ordinals and writes 1 to 7 into
 * indices 3, 4, 2, 5, 6, 0 and 1; any other index keeps 0. Each write sits in its own try, so one
 * failing write does not stop the rest.
 */
package com.welsavex.base;

public abstract class OrdinalMap {
   public static final int[] ordinalMap = new int[OrdinalArrays.ordinals.clone().length];

   static {
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
