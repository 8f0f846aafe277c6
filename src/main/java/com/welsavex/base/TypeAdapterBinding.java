/*
 * Groups a key class, a value class and the LoaderFactory for them in final fields set once.
 */
package com.welsavex.base;

public final class TypeAdapterBinding {
  public final Class keyType;
  public final Class valueType;
  public final LoaderFactory adapter;

  public TypeAdapterBinding(Class keyType, Class valueType, LoaderFactory adapter) {
    this.keyType = keyType;
    this.valueType = valueType;
    this.adapter = adapter;
  }
}
