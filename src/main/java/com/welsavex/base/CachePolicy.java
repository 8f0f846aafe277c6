/*
 * Enum of three cache-handling choices; it carries no fields or logic.
 */
package com.welsavex.base;

public enum CachePolicy {
  USE_CACHE,

  SKIP_CACHE_LOOKUP,

  IGNORE_CACHE_EXPIRATION
}
