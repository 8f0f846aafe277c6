package com.welsavex.base;

import java.util.List;

/** The loaders and decoders a load can use. */
public interface DecodeRegistry {
    /** The model loaders registered for the class of model. */
    List getModelLoaders(Object model);

    /** How data of dataClass is decoded for the current load, or null when it cannot be. */
    Object getLoadPath(Class dataClass);
}
