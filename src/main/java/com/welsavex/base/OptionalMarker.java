/*
 * An empty marker interface with no methods.
 */
package com.welsavex.base;

public interface OptionalMarker {
}
