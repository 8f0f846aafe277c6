package com.welsavex.base;

/** Represents an object that supplies a value. */
public interface ValueProvider {
  /**
   * Callers get a plain Object and must cast it to the type they expect.
   */
  Object get();
}
