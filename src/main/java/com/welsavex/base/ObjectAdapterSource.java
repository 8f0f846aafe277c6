package com.welsavex.base;

import com.google.gson.ToNumberStrategy;

/**
 * Decides how ObjectTypeAdapter reads a JSON number whose Java type is not known.
 */
public interface ObjectAdapterSource extends ToNumberStrategy {
}
