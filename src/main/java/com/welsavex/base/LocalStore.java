package com.welsavex.base;

/**
 * Local key-value storage handed out by a ServiceLocator. Its members are defined by the implementations.
 */
public interface LocalStore {
}
