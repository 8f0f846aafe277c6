package com.welsavex.base;

/**
 * Pool of reusable image buffers handed out by a ServiceLocator. Its members are defined by the implementations.
 */
public interface ImageBufferPool {
}
