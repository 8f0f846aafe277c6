package com.welsavex.base;

/** Loads data of type D for models of type M. */
public interface ModelLoader<M, D> {
   /** Whether this loader can load model. */
   boolean handles(M model);
}
