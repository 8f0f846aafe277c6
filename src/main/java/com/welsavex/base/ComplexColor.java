/*
 * Immutable pair holding c and d as given, with no checks.
 */
package com.welsavex.base;

/** Two providers for a ProviderPair: c gives the value, d the chain. */
public final class ComplexColor {
   public final Object c;
   public final Object d;

   public ComplexColor(Object c, Object d) {
      this.c = c;
      this.d = d;
   }
}
