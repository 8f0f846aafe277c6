/*
 * Model loader that accepts every non-null model; its pool is not read here.
 */
package com.welsavex.base;

/** A loader whose models are kept in a size-bounded pool; it takes every model it is registered for. */
public final class SizedPoolLoader implements ModelLoader {
   public final SizedPool pool;

   public SizedPoolLoader(SizedPool pool) {
      this.pool = pool;
   }

   @Override
   public boolean handles(Object model) {
      // Only null is refused.
      return model != null;
   }
}
