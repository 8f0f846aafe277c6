/*
 * Marker interface that declares no methods of its own.
 */
package com.welsavex.base;

public interface Cancellable {
}
