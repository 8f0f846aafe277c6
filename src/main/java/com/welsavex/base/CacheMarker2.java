/*
 * Empty marker interface that declares no methods.
 */
package com.welsavex.base;

public interface CacheMarker2 {
}
