/*
 * Holds a kind number and a Glide LruBitmapPool, both set at construction; handles answers true
 * for any non-null model and false only for null.
 */
package com.welsavex.base;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/** A loader that decodes into bitmaps taken from its pool; it takes every model it is registered for. */
public final class BitmapPoolLoader implements ModelLoader {
   public final int kind;
   public final LruBitmapPool pool;

   public BitmapPoolLoader(int kind, LruBitmapPool pool) {
      this.kind = kind;
      this.pool = pool;
   }

   @Override
   public boolean handles(Object model) {
      return model != null;
   }
}
