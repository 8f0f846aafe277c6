/*
 * Six constants from INITIALIZE to FINISHED; their ordinals follow declaration order.
 */
package com.welsavex.base;

public enum LoadStage {

  INITIALIZE,

  RESOURCE_CACHE,

  DATA_CACHE,

  SOURCE,

  ENCODE,

  FINISHED;

  private LoadStage() {
  }
}
