package com.welsavex.base;

/**
 * Anything a coroutine context lookup may return.
 */
public interface Gg {
}
