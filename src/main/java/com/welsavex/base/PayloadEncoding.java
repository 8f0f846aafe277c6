/*
 * Wraps an encoding name in a value object compared by that name.
 */
package com.welsavex.base;

/** The name of a payload encoding, such as "json" or "proto". */
public final class PayloadEncoding {
   public final String name;

   public PayloadEncoding(String name) {
      // Null names are refused here, so equals and hashCode can use name without a null check.
      if (name == null) {
         throw new NullPointerException("name is null");
      }
      this.name = name;
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof PayloadEncoding && this.name.equals(((PayloadEncoding) o).name);
   }

   @Override
   public int hashCode() {
      // Depends only on name, so two instances with equal names hash alike, as equals requires.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public String toString() {
      return "Encoding{name=\"" + this.name + "\"}";
   }
}
