/*
 * Lookup key pairing an array length with an array class. Equality and the hash use both fields,
 * and release() hands the key back to its ArrayKeyPool.
 */
package com.welsavex.base;

public final class Key2 implements Releasable {
   public int size;
   public Class arrayClass;
   public final ArrayKeyPool pool;

   public Key2(ArrayKeyPool pool) {
      this.pool = pool;
   }

   @Override
   public final void release() {
      pool.put(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Key2) {
         Key2 key = (Key2) other;
         // Classes are compared by identity, which is how Class equality works, so keys match only
         // for the same size and the same class object.
         if (size == key.size && this.arrayClass == key.arrayClass) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // For example, size 4 with a null class hashes to 4 * 31 + 0 = 124.
      int result = size * 31;
      Class arrayClass = this.arrayClass;
      return result + (arrayClass != null ? arrayClass.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Key{size=" + size + "array=" + arrayClass + "}";
   }
}
