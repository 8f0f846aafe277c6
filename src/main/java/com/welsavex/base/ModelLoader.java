/*
 * Declares a loader that reports which models it handles and, by default, builds no load data for
 * them.
 */
package com.welsavex.base;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

/** Loads data of type D for models of type M. */
public interface ModelLoader<M, D> {
   /** Whether this loader can load model. */
   boolean handles(M model);

   /** The key and fetcher that load model at the given size, or null when this loader cannot. */
   default LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
      // Implementers override this to return real load data.
      return null;
   }
}
