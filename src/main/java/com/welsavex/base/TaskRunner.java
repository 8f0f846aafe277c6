package com.welsavex.base;

/**
 * Runs background work handed out by a ServiceLocator. Its members are defined by the implementations.
 */
public interface TaskRunner {
}
