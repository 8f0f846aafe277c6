package com.welsavex.base;

/**
 * Log of diagnostic events handed out by a ServiceLocator. Its members are defined by the implementations.
 */
public interface EventLog {
}
