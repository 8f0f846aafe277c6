package com.welsavex.base;

/**
 * Marks a result that is not final yet and has to be evaluated or awaited again.
 */
public interface DeferredValue {
}
