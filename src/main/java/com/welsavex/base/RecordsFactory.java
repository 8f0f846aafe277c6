/*
 * Single-method factory interface; callers get an untyped Object and must cast it.
 */
package com.welsavex.base;

/** Creates a new record from the providers it holds. */
public interface RecordsFactory {
   Object createRecords();
}
