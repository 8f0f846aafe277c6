/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.welsavex.base;

public interface ConnectionHandle {
}
