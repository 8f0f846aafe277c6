/*
 * Holds a shared TypedValueProvider built with 27; class loading also reads
 * SchemaRegistry.INSTANCE.
 */
package com.welsavex.base;

public abstract class DefaultsHolder {
   public static final TypedValueProvider DEFAULT_SPEC = new TypedValueProvider(27);

   static {
      SchemaRegistry registry = SchemaRegistry.INSTANCE;
   }
}
