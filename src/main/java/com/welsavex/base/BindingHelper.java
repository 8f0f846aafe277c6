/*
 * One callback taking the item as an untyped Object.
 */
package com.welsavex.base;

/** Receives the item of a tapped holder. */
public interface BindingHelper {
    void onItem(Object item);
}
