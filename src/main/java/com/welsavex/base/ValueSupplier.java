/*
 * A single-method interface that returns an untyped value on each get call.
 */
package com.welsavex.base;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
