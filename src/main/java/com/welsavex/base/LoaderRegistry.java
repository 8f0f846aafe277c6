/*
 * Looks up a model loader by model class and data class; getLoader is a default method that only
 * forwards to build.
 */
package com.welsavex.base;

/** Gives the loader for a model class and a data class. */
public interface LoaderRegistry {
   ModelLoader build(Class modelClass, Class dataClass);

   /** build under the name some callers use. */
   default ModelLoader getLoader(Class modelClass, Class dataClass) {
      return build(modelClass, dataClass);
   }
}
