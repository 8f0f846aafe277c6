/*
 * Interface giving an entry its key; the default null leaves a whole context keyless.
 */
package com.welsavex.base;

/**
 * One entry of a coroutine context, found there by its key.
 */
public interface ContextEntry extends Gg {
    /** The key this entry is stored under; null for a whole context. */
    default ContextKey getKey() {
        return null;
    }
}
