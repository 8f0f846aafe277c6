/*
 * Final wrapper that passes its WrapperSource straight to AbstractWrapper and adds nothing.
 */
package com.welsavex.base;

public final class BaseWrapper extends AbstractWrapper {
   public BaseWrapper(WrapperSource bridge) {
      super(bridge);
   }
}
