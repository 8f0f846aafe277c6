/*
 * A one-method unit of work that takes no arguments; callers run it by calling execute.
 */
package com.welsavex.base;

/** A unit of work on the event store; execute gives its result, null when it has none. */
public interface StoreTransaction {
    Object execute();
}
