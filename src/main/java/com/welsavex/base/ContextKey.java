package com.welsavex.base;

/**
 * Key of a coroutine context entry; keys are compared by identity.
 */
public interface ContextKey {
}
