package com.welsavex.base;

/** Gives the loader for a model class and a data class. */
public interface LoaderRegistry {
   ModelLoader build(Class modelClass, Class dataClass);
}
