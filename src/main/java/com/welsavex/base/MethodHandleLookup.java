/*
 * Chooses at class load an ExecutorFactory instance on Dalvik, otherwise this base class. It then
 * tries to open the private (Class, int) constructor of MethodHandles.Lookup by reflection; if the
 * class or constructor is missing, lookupConstructor stays null.
 */
package com.welsavex.base;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public class MethodHandleLookup {

  public static final MethodHandleLookup instance = "Dalvik".equals(System.getProperty("java.vm.name")) ? new ExecutorFactory() : new MethodHandleLookup();

  public final Constructor lookupConstructor;

  public MethodHandleLookup() {
    Constructor<MethodHandles.Lookup> lookupConstructor;
    lookupConstructor = null;
    try {
      Class[] constructorParameterTypes = {Class.class, int.class};
      lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(constructorParameterTypes);
      lookupConstructor.setAccessible(true);
    } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
    }
    this.lookupConstructor = lookupConstructor;
  }

  /**
   * The base class returns no executor.
   */
  public Executor getExecutor() {
    return null;
  }
}
