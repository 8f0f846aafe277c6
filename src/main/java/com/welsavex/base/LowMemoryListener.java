/*
 * A single-method callback that implementers receive when memory runs low.
 */
package com.welsavex.base;

/** Told when the system runs low on memory. */
public interface LowMemoryListener {
   void onLowMemory();
}
