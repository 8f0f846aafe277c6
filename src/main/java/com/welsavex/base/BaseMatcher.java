package com.welsavex.base;

/**
 * Base of the matcher types; subclasses decide equality and hashing.
 */
public abstract class BaseMatcher {
}
