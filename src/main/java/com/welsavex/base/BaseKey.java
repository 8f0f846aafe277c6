package com.welsavex.base;

/**
 * Base of the key types. Its equality is identity; subclasses narrow it further by type.
 */
public abstract class BaseKey {
}
