/*
 * Wraps one controller object unchanged; callers cast the field to the type they need.
 */
package com.welsavex.base;

/** Holds a controller, read by callers as the type they expect. */
public final class ControllerHolder {
   public final Object controller;

   public ControllerHolder(Object controller) {
      this.controller = controller;
   }
}
