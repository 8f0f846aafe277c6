package com.welsavex.base;

/**
 * A callable as seen through reflection; a reference with no reflection support stands for itself.
 */
public interface ReflectedCallable {
}
