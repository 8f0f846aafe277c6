/*
 * Factory contract: each call builds a loader for model type M and data type D.
 */
package com.welsavex.base;

/** Builds a model loader, using the registry for the loaders it delegates to. */
public interface LoaderFactory<M, D> {
   ModelLoader<M, D> buildLoader(LoaderRegistry registry);
}
