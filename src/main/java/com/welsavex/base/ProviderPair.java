/*
 * Immutable pairing; neither constructor argument is checked, so either may be null.
 */
package com.welsavex.base;

/** A value provider with the chain it belongs to. */
public final class ProviderPair {
   public final ValueProvider provider;
   public final Chain chain;

   public ProviderPair(ValueProvider provider, Chain chain) {
      this.provider = provider;
      this.chain = chain;
   }
}
